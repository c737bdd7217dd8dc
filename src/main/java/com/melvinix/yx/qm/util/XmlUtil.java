/*
 * Reads an XML file from the app assets with a pull parser and builds one XingDetailBean. Title,
 * Main and Table elements fill the bean's title, content and data, and each Text element becomes a
 * XingDetListBean whose SubTile and SubText children set its title and content. A child bean joins
 * the list when its Text element closes, and the list is attached to the bean once the document
 * ends. A null or empty path returns null, and so does any failure while opening or parsing.
 */
package com.melvinix.yx.qm.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Xml;

import com.melvinix.yx.qm.bean.XingDetListBean;
import com.melvinix.yx.qm.bean.XingDetailBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlUtil {
    public static XingDetailBean getXingDatas(Context context, String filePath) {
        XingDetailBean data = null;
        if (!TextUtils.isEmpty(filePath)) {
            // 得到文件流，并设置编码方式; the stream is closed however parsing ends.
            AssetManager am = context.getResources().getAssets();
            try (InputStream inputStream = am.open(filePath)) {
                // 获取XmlPullParser实例
                XmlPullParser xmlPullParser = Xml.newPullParser();
                xmlPullParser.setInput(inputStream, "UTF-8");
                // 获取事件类型
                int eventType = xmlPullParser.getEventType();
                XingDetListBean childBean = null;
                List<XingDetListBean> list = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        // 文档开始事件,可以进行数据初始化处理
                        case XmlPullParser.START_DOCUMENT:
                            // The bean and list exist only after START_DOCUMENT, which the pull
                            // parser reports first, so they are set before any tag is handled.
                            data = new XingDetailBean();
                            list = new ArrayList<>();
                            break;
                        // 开始元素事件
                        case XmlPullParser.START_TAG:
                            // nextText() reads the text and moves the parser to the element's
                            // END_TAG, so that END_TAG is skipped by the next() call below. An
                            // element holding child elements makes nextText() throw, and the whole
                            // result becomes null.
                            if ("Title".equals(xmlPullParser.getName())) {
                                data.setTitle(xmlPullParser.nextText());
                            }
                            if ("Main".equals(xmlPullParser.getName())) {
                                data.setContent(xmlPullParser.nextText());
                            }
                            if ("Table".equals(xmlPullParser.getName())) {
                                data.setData(xmlPullParser.nextText());
                            }
                            if ("Text".equals(xmlPullParser.getName())) {
                                childBean = new XingDetListBean();
                            }
                            // SubTile and SubText outside a Text element are ignored, because
                            // childBean is null there.
                            if (childBean != null) {
                                if ("SubTile".equals(xmlPullParser.getName())) {
                                    childBean.setTitle(xmlPullParser.nextText());
                                } else if ("SubText".equals(xmlPullParser.getName())) {
                                    childBean.setContent(xmlPullParser.nextText());
                                }
                            }
                            break;
                        // 结束元素事件
                        case XmlPullParser.END_TAG:
                            // Text's END_TAG does reach this switch, since nextText() is never
                            // called on Text. Resetting childBean stops later SubTile tags from
                            // changing a bean that is already in the list.
                            if ("Text".equals(xmlPullParser.getName())) {
                                list.add(childBean);
                                childBean = null;
                            }
                            break;
                    }
                    // 进入下一个元素并触发相应事件
                    eventType = xmlPullParser.next();
                }
                // Missing Title, Main or Table elements leave those fields unset, and a file with
                // no Text elements still gets an empty list.
                data.setList(list);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception throws away the partly filled bean, so callers see either a full
                // result or null.
                data = null;
            }
        }
        return data;
    }
}
