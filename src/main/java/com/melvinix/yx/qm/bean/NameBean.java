/*
 * Serializable list result holding two int bounds, BeginNum and EndNum, a boolean IsNext, and
 * NameList with NameListBean entries. Each accessor reads or writes its field directly.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;
import java.util.List;

public class NameBean implements Serializable {

    /**
     * BeginNum : 1
     * EndNum : 7
     * IsNext : true
     * NameList : [{"XingMing":"沈祐锟","PingYin":"shěn yòu kǔn","WuXing":"火金木","Score":"1017","Words":"◎五格:9、17、18、26、35、◎姓名含义:右克难，火之德是右，金之德是坚"},{"XingMing":"沈天童","PingYin":"shěn tiān tóng","WuXing":"火土木","Score":"801","Words":"◎五格:5、11、11、12、22、◎姓名含义:天地之大德曰生,，姓由天定，童之德是广"},{"XingMing":"沈襄铭","PingYin":"shěn xiāng míng","WuXing":"火土金","Score":"1017","Words":"◎五格:15、16、16、18、31、◎姓名含义:襄者，助也，铭之德是勒功"},{"XingMing":"沈纵义","PingYin":"shěn zòng yì","WuXing":"火火土","Score":"1418","Words":"◎五格:9、18、19、22、28、◎姓名含义:纵之德是横，义勇天下，，行不言之教"},{"XingMing":"沈容天","PingYin":"shěn róng tiān","WuXing":"火土木","Score":"811","Words":"◎五格:13、21、21、18、34、◎姓名含义:容之德是善，天地之大德曰生"},{"XingMing":"沈万铭","PingYin":"shěn wàn míng","WuXing":"火土金","Score":"1017","Words":"◎五格:15、16、16、18、31、◎姓名含义:万家生佛，铭之德是勒功"},{"XingMing":"沈林屿","PingYin":"shěn lín yǔ","WuXing":"火木土","Score":"1721","Words":"◎五格:14、14、21、22、35、◎姓名含义:之德，广也，屿之德是飞跃，！"}]
     */

    private int BeginNum;
    /**
     * In the sample, BeginNum 1 and EndNum 7 bracket a NameList of seven entries, so EndNum -
     * BeginNum + 1 = 7 matches the list size. The class does not enforce that relation.
     */
    private int EndNum;
    /**
     * The accessors are isNext/setNext, so bean tools that derive names from methods see a
     * property called next, while binding by field name uses IsNext. Changing either side can
     * leave the flag at its default false.
     */
    private boolean IsNext;
    private List<NameListBean> NameList;

    public int getBeginNum() {
        return BeginNum;
    }

    public void setBeginNum(int BeginNum) {
        this.BeginNum = BeginNum;
    }

    public int getEndNum() {
        return EndNum;
    }

    public void setEndNum(int EndNum) {
        this.EndNum = EndNum;
    }

    public boolean isNext() {
        return IsNext;
    }

    public void setNext(boolean Next) {
        IsNext = Next;
    }

    /**
     * Returns the stored list itself, so changes made by a caller are visible through this bean.
     */
    public List<NameListBean> getNameList() {
        return NameList;
    }

    public void setNameList(List<NameListBean> NameList) {
        this.NameList = NameList;
    }
}
