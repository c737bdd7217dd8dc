/*
 * Adds eight String fields on top of NameBean1, arranged as one/two pairs of the same four kinds:
 * Wu, Bi, Sheng and Word. Every getter and setter reads or writes its field directly with no
 * conversion.
 */
package com.melvinix.yx.qm.bean;

public class NameBean2 extends NameBean1 {

    /**
     * Declared apart from the other fields, but it pairs with oneWu below in the same way oneBi
     * pairs with twoBi.
     */
    private String twoWu;//二字的五行

    private String oneWu;
    /**
     * Every pair member is a String and stays null until its setter is called; no field is derived
     * from another.
     */
    private String oneBi;
    private String twoBi;
    private String oneSheng;
    private String twoSheng;
    private String oneWord;
    private String twoWord;

    public String getOneWu() {
        return oneWu;
    }

    public void setOneWu(String oneWu) {
        this.oneWu = oneWu;
    }

    public String getTwoWu() {
        return twoWu;
    }

    public void setTwoWu(String twoWu) {
        this.twoWu = twoWu;
    }

    public String getOneBi() {
        return oneBi;
    }

    public void setOneBi(String oneBi) {
        this.oneBi = oneBi;
    }

    public String getTwoBi() {
        return twoBi;
    }

    public void setTwoBi(String twoBi) {
        this.twoBi = twoBi;
    }

    public String getOneSheng() {
        return oneSheng;
    }

    public void setOneSheng(String oneSheng) {
        this.oneSheng = oneSheng;
    }

    public String getTwoSheng() {
        return twoSheng;
    }

    public void setTwoSheng(String twoSheng) {
        this.twoSheng = twoSheng;
    }

    public String getOneWord() {
        return oneWord;
    }

    public void setOneWord(String oneWord) {
        this.oneWord = oneWord;
    }

    public String getTwoWord() {
        return twoWord;
    }

    public void setTwoWord(String twoWord) {
        this.twoWord = twoWord;
    }
}
