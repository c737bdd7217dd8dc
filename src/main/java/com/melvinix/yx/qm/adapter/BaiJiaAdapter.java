/*
 * Adds nothing to TextAdapter and passes the string list to its constructor.
 */
package com.melvinix.yx.qm.adapter;

import java.util.List;

/**
 * 百家姓列表
 */
public class BaiJiaAdapter extends TextAdapter {

    public BaiJiaAdapter(List<String> content) {
        super(content);
    }
}
