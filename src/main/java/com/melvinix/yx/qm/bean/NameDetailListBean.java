/*
 * Serializable record for one entry of NameDetailBean's list: the string fields shown in the
 * sample plus an int ComplexStrokes. Values are stored as received, and each accessor reads or
 * writes its field directly.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class NameDetailListBean implements Serializable {
    /**
     * NameSynopsis : 易文荣
     * MainSpell : yì
     * ComplexFont : 亿
     * FamiliarFont :
     * Radicals : 个部
     * ComplexStrokes : 2
     * FiveElements : 水
     * JiXiong : 好运昌隆
     * Synopsis : 极数:万亿,数之究竟也,马上有个天翻地覆的亮点出现，出类拔萃 兼发财、家具繁荣、意味着自己很有名气、荣华美誉很兴旺、富贵财运常驻身边、
     */

    private String FamiliarFont;
    /**
     * FamiliarFont, declared above, is an empty string in two of the three sample entries. Check
     * for empty as well as null before showing it.
     */
    private String ComplexFont;
    /**
     * The sample holds one syllable with tone marks. No Unicode normalisation happens here, so
     * equality checks compare code points exactly as supplied.
     */
    private String MainSpell;
    /**
     * Primitive int, with sample values 2, 14 and 20. A missing value reads as 0.
     */
    private int ComplexStrokes;
    private String FiveElements;
    /**
     * In each sample entry, NameSynopsis holds a whole name rather than the single character in
     * ComplexFont. The names differ between entries, so it is not a shared key.
     */
    private String NameSynopsis;
    private String Radicals;
    /**
     * Long free text stored verbatim. The sample strings end with a trailing space, which is not
     * trimmed here.
     */
    private String Synopsis;
    private String JiXiong;

    public String getFamiliarFont() {
        return FamiliarFont;
    }

    public void setFamiliarFont(String FamiliarFont) {
        this.FamiliarFont = FamiliarFont;
    }

    public String getComplexFont() {
        return ComplexFont;
    }

    public void setComplexFont(String ComplexFont) {
        this.ComplexFont = ComplexFont;
    }

    public String getMainSpell() {
        return MainSpell;
    }

    public void setMainSpell(String MainSpell) {
        this.MainSpell = MainSpell;
    }

    public int getComplexStrokes() {
        return ComplexStrokes;
    }

    public void setComplexStrokes(int ComplexStrokes) {
        this.ComplexStrokes = ComplexStrokes;
    }

    public String getFiveElements() {
        return FiveElements;
    }

    public void setFiveElements(String FiveElements) {
        this.FiveElements = FiveElements;
    }

    public String getNameSynopsis() {
        return NameSynopsis;
    }

    public void setNameSynopsis(String NameSynopsis) {
        this.NameSynopsis = NameSynopsis;
    }

    public String getRadicals() {
        return Radicals;
    }

    public void setRadicals(String Radicals) {
        this.Radicals = Radicals;
    }

    public String getSynopsis() {
        return Synopsis;
    }

    public void setSynopsis(String Synopsis) {
        this.Synopsis = Synopsis;
    }

    public String getJiXiong() {
        return JiXiong;
    }

    public void setJiXiong(String JiXiong) {
        this.JiXiong = JiXiong;
    }
}
