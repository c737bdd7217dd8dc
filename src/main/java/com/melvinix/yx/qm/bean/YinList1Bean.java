/*
 * Holds the two strings hanzi and jieshi with plain accessors; YinLvBean keeps a list of these in
 * its JieShi field.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class YinList1Bean implements Serializable {


    private String hanzi;
    private String jieshi;

    public String getHanzi() {
        return hanzi;
    }

    public void setHanzi(String hanzi) {
        this.hanzi = hanzi;
    }

    public String getJieshi() {
        return jieshi;
    }

    public void setJieshi(String jieshi) {
        this.jieshi = jieshi;
    }
}
