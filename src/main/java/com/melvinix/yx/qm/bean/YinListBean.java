/*
 * Holds three strings, zi, tone and pingyin, with plain accessors; YinLvBean keeps a list of these
 * in its Tone field.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class YinListBean implements Serializable {


    private String zi;
    /**
     * A String, not a number, so any numeric comparison needs parsing first.
     */
    private String tone;
    private String pingyin;

    public String getZi() {
        return zi;
    }

    public void setZi(String zi) {
        this.zi = zi;
    }

    public String getTone() {
        return tone;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }
}
