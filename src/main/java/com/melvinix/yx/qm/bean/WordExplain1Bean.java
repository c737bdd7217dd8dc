/*
 * Pairs a word with a string list and a CheckBean list, storing and returning the list references
 * exactly as given.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;
import java.util.List;

public class WordExplain1Bean implements Serializable {


    private String word;
    private List<String> decs;
    /**
     * Serializing this object succeeds only if this list and every element in it are serializable.
     */
    private List<CheckBean> content;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public List<String> getDecs() {
        return decs;
    }

    public void setDecs(List<String> decs) {
        this.decs = decs;
    }

    public List<CheckBean> getContent() {
        return content;
    }

    public void setContent(List<CheckBean> content) {
        this.content = content;
    }


}
