/*
 * Holds shared string constants: a base request address, status strings, app identification
 * values, the twelve zodiac words and an app id. None is computed, and all are compile-time
 * constants, so code that uses them is compiled with the values inlined.
 */
package com.melvinix.yx.qm.util;

public class ConstantUtil {
    /** URL 地址 */
    public static final String URL = "http://api.example";
    public static final String OFF_LINE = "OffLine";
    /** PushedOffLine 在其他地方登录 */
    public static final String OUT_LOGIN = "PushedOffLine";
    /** 请求成功 */
    public static final String CODE = "Suc";
    /** AppCode HM */
    public static final String APPCODE = "HM";
    /** AppStore 华为 */
    public static final String APPSTORE = "华为";
    /** AppType 2 */
    public static final String APPTYPE = "2";
    /**
     * 生肖
     */
    public static final String WORD_SHU = "鼠";
    /**
     * The WORD_ constants follow the traditional zodiac order, starting from WORD_SHU.
     */
    public static final String WORD_NIU = "牛";
    public static final String WORD_HU = "虎";
    public static final String WORD_TU = "兔";
    public static final String WORD_LONG = "龙";
    public static final String WORD_SHE = "蛇";
    public static final String WORD_MA = "马";
    public static final String WORD_YANG = "羊";
    public static final String WORD_HOU = "猴";
    public static final String WORD_JI = "鸡";
    public static final String WORD_GOU = "狗";
    public static final String WORD_ZHU = "猪";
    /**
     * 微信 id
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
