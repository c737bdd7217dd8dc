/*
 * Serializable pair of a talents label and an attribute. The SanCai sample in FiveGeBean lists
 * five of these pairs, one per label.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class SanCaiBean implements Serializable {
    /**
     * attribute : 大吉
     * talents : 天格
     */

    private String talents;
    private String attribute;

    public String getTalents() {
        return talents;
    }

    public void setTalents(String talents) {
        this.talents = talents;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
}
