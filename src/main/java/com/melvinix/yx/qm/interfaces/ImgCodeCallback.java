/*
 * Callback contract reporting either success, carrying codeId and captcha strings, or failure.
 */
package com.melvinix.yx.qm.interfaces;

public interface ImgCodeCallback {

    void requestSuccess(String codeId,String captcha);

    void requestFail();

}
