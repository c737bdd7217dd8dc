/*
 * Serializable response holding a JieShi string and a NameList of NameDetailListBean entries; the
 * sample has three entries.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;
import java.util.List;

public class NameDetailBean implements Serializable {

    /**
     * JieShi : ,///,///,///,///
     * NameList : [{"NameSynopsis":"易文荣","MainSpell":"yì","ComplexFont":"亿","FamiliarFont":"","Radicals":"个部","ComplexStrokes":2,"FiveElements":"水","JiXiong":"好运昌隆","Synopsis":"极数:万亿,数之究竟也,马上有个天翻地覆的亮点出现，出类拔萃 兼发财、家具繁荣、意味着自己很有名气、荣华美誉很兴旺、富贵财运常驻身边、 "},{"NameSynopsis":"易荣杰","MainSpell":"róng","ComplexFont":"荣","FamiliarFont":"榮","Radicals":"木部","ComplexStrokes":14,"FiveElements":"木","JiXiong":"吉利荣华","Synopsis":"草开花,果实树繁荣,草木华盛盎盛 《御定康熙字典》中说到，草木开花成果实。自己前面会有稳步上升的势头，才能，智力等各方面素质都很上佳。文昌武曲，华丽的画面，实力满载，湛蓝天空之上，光彩夺"},{"NameSynopsis":"易河妮","MainSpell":"qū","ComplexFont":"妮","FamiliarFont":"","Radicals":"女部","ComplexStrokes":20,"FiveElements":"水","JiXiong":"性命不保","Synopsis":"痠。也读作če：折筋,収た妮 《中华字海》中有写道形容乖乖女,好女干干净净,中分头清秀眉目清,雪色肌肤貌秀美 "}]
     */

    private String JieShi;
    /**
     * Shares the key NameList with NameBean but holds NameDetailListBean elements, not
     * NameListBean.
     */
    private List<NameDetailListBean> NameList;

    /**
     * The sample JieShi is ",///,///,///,///". Calling split(",") on it yields five pieces, the
     * first one empty, so callers that index the pieces must allow for empty parts.
     */
    public String getJieShi() {
        return JieShi;
    }

    public void setJieShi(String JieShi) {
        this.JieShi = JieShi;
    }

    public List<NameDetailListBean> getNameList() {
        return NameList;
    }

    public void setNameList(List<NameDetailListBean> NameList) {
        this.NameList = NameList;
    }
}
