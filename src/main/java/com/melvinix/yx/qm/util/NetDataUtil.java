/*
 * Builds a one-item list holding a MainBean filled with fixed sample naming data. Its
 * per-character fields hold comma-separated values in the same order, one value for each character
 * of the name.
 */
package com.melvinix.yx.qm.util;

import com.melvinix.yx.qm.bean.MainBean;

import java.util.ArrayList;
import java.util.List;

public class NetDataUtil {


    /** 获取默认数据 */
    public static List<MainBean> getDefaultMainData() {
        List<MainBean> dataList = new ArrayList<>();
        MainBean bean = new MainBean();
        bean.setID(62572);
        bean.setFullName("赵,言,灿");
        bean.setXing("赵");
        bean.setCreateTime("");
        bean.setFiveElements("火,木,火");
        bean.setComplexFont("趙,言,燦");
        bean.setSpell("zhào,yán,càn");
        bean.setTone("4,2,4");
        bean.setSanCaiJiXiong("吉");
        bean.setStrokes("14,7,17");
        bean.setToneChina("去声,阳平,去声");
        bean.setZiXingComment("优");
        bean.setZiXingCommentText("【赵言灿】两字结构和部首各不相同，字形之间变化有度、和谐平稳");
        bean.setToneComment("优");
        // The "#" separates the remarks on the first-and-second character pair from those on the
        // second-and-third pair.
        bean.setToneCommenText("姓名的第1字和第2字的音调为去声和阳平，调型上扬、有轻重变化，抑扬顿挫、有韵律动态美感。（符合“平调字偏好”，平调（阴平、阳平）字相对音高要高一些，且调形延展上扬，故有积极向上的意蕴）#姓名的第2字和第3字的音调为阳平和去声，调型上扬、有轻重变化，抑扬顿挫、有韵律动态美感。（符合“平调字偏好”，平调（阴平、阳平）字相对音高要高一些，且调形延展上扬，故有积极向上的意蕴）");
        bean.setMainFileCells("主张主体运势");
        bean.setMainFileCellsText("（明月中天）光风霁月，万物确立，官运亨通，大搏名利。");
        bean.setState(1);

        dataList.add(bean);

        return dataList;
    }


}
