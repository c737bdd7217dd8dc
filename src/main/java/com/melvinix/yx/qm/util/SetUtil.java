/*
 * Offers small collection and string helpers: null-or-empty checks, substring replacement,
 * concatenation, two-decimal formatting, and building string lists by splitting on a separator.
 * The getStringList overloads chain together: the list-and-varargs form splits each string through
 * the two-argument form, which calls the three-argument form with an empty first item.
 */
package com.melvinix.yx.qm.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SetUtil {


    /** 判断List为空 */
    public static boolean listIsEmpty(List list) {
        return list == null || list.size() < 1;
    }

    /** 判断Map为空 */
    public static boolean mapIsEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    /** 替换字串中的字符串 */
    public static String replaceStrData(String data, String flag, String replacement) {
        // Null or empty data returns ""; a null replacement leaves data unchanged, while a null
        // flag makes contains throw.
        if (!TextUtils.isEmpty(data)) {
            if (data.contains(flag) && replacement != null) {
                return data.replace(flag, replacement);
            }
        } else {
            data = "";
        }
        return data;
    }

    /** 组装字符串 */
    public static String assembleString(String... strings) {
        if (strings != null && strings.length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String data : strings) {
                // append writes a null element as "null", so assembleString("a", null) gives
                // "anull".
                stringBuilder.append(data);
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /** 保留两位小数 */
    public static String leaveTwoDouNum(double data) {
        // Rounds half-up, e.g. 3.14159 gives "3.14", and uses the default locale, so the decimal
        // separator may be a comma.
        return String.format("%.2f", data);
    }

    /** 获取字串集合 */
    public static List<String> getStringList(String first, List<String> data) {
        // Returns null, not an empty list, when there is nothing to add.
        if (TextUtils.isEmpty(first) && listIsEmpty(data)) {
            return null;
        } else {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(first)) {
                list.add(first);
            }
            if (!listIsEmpty(data)) {
                for (String strData : data) {
                    list.add(strData);
                }
            }
            return list;
        }
    }

    /** 获取字串集合 ( 单个间隔字串) */
    public static List<String> getStringList(List<String> data, String flag, String... strings) {
        List<String> list = null;
        if (!listIsEmpty(data)) {
            // Without strings the result is null, even if data has items.
            if (strings != null && strings.length > 0) {
                list = new ArrayList<>();
                // Each data item is followed by the parts of the string at its index: data [A, B],
                // flag "," and strings "x,y" give [A, x, y, B]. Strings past the end of data are
                // ignored.
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i));
                    // An item without its string, or with an empty one, adds no parts.
                    String strData = i < strings.length ? strings[i] : "";
                    List<String> ourList = getStringList(strData, flag);
                    if (ourList == null) continue;
                    for (String s : ourList) {
                        list.add(s);
                    }
                }
            }
        } else {
            if (strings != null && strings.length > 0) {
                list = new ArrayList<>();
                // With no data, the parts of all the strings are joined in order.
                for (String strData : strings) {
                    List<String> ourList = getStringList(strData, flag);
                    if (ourList == null) continue;
                    for (String s : ourList) {
                        list.add(s);
                    }
                }
            }
        }
        return list;
    }

    /** 获取字串集合 ( 单个间隔字串) */
    public static List<String> getStringList(String second, String flag) {
        return getStringList("", second, flag);
    }

    /** 获取字串集合 ( 固定间隔字串) */
    public static List<String> getStringList(String first, String second, String flag) {
        if (TextUtils.isEmpty(first) && TextUtils.isEmpty(second)) {
            return null;
        } else {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(first)) {
                list.add(first);
            }
            if (!TextUtils.isEmpty(second)) {
                if (second.contains(flag)) {
                    // split reads flag as a regular expression while contains matches it
                    // literally, and trailing empty parts are dropped, so "a,b," gives [a, b].
                    String[] split = second.split(flag);
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                } else {
                    list.add(second);
                }
            }
            return list;
        }
    }

}
