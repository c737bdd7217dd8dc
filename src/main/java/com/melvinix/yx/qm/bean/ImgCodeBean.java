package com.melvinix.yx.qm.bean;

/**
 * Image captcha: imgpath is relative to the API host, token is sent back in front of the typed
 * code.
 */
public class ImgCodeBean {

    /**
     * Prefix the API host before loading; this path alone is not a full address.
     */
    private String imgpath;
    private String token;

    public String getImgpath() {
        return imgpath;
    }

    public String getToken() {
        return token;
    }
}
