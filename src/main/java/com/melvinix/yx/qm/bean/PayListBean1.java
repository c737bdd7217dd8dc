package com.melvinix.yx.qm.bean;

/**
 * A payment option as listed on the pay screen, with whether it is the chosen one.
 */
public class PayListBean1 extends PayListBean {

    /**
     * Defaults to false, so no option starts as the chosen one.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
