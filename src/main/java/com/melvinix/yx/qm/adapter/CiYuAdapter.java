/*
 * Adds nothing to TextAdapter and passes the string list to its constructor.
 */
package com.melvinix.yx.qm.adapter;

import java.util.List;

/**
 * 成语的单字列表
 */
public class CiYuAdapter extends TextAdapter {

    public CiYuAdapter(List<String> content) {
        super(content);
    }
}
