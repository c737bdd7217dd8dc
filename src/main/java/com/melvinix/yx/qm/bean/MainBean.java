/*
 * Serializable record whose fields mirror the sample keys below, plus ID, FullName, CreateTime,
 * Xing and FiveElements, which have no sample entry. Every value except ID and State is a String
 * stored exactly as received; nothing is parsed or checked.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class MainBean implements Serializable {

    /**
     * ComplexFont : 丁正
     * Spell : dīng zhèng
     * Tone : 01
     * SanCaiJiXiong : 大吉
     * Strokes : 5,5
     * ToneChina : 阴平阳去
     * ZiXingComment : 数理中的大吉格，主事业成功，名利双收。通常做事能够把握机会，财富与名利双达，备享成功幸福。
     * ZiXingCommentText : 多英明果断，成大业。福禄如意，可享高令。
     * ToneComment : 作为名字的最后一个字时，有如苦尽甘来，经过种种磨炼后，总算成情所愿。奇波不断，如望海潮，颓而又起，汹涌澎湃。
     * ToneCommenText : 奇波不断，如望海潮。
     * MainFileCells : 易中|兑为泽:泽风大过,
     * MainFileCellsText : 品质出自天才，君子能身居困残之地而守其正道并不反怨。名位和表扬，非单纯的投机取巧，而累积在道德上的修养才更是重要。
     * State : 1
     */

    private int ID;
    private String FullName;
    /**
     * Creation time is kept as raw text, and no date format is enforced.
     */
    private String CreateTime;
    private String Xing;
    private String FiveElements;
    private String ComplexFont;
    private String Spell;
    /**
     * Kept as a String so that the leading zero in the sample value 01 survives. Stored as an int,
     * it would become 1.
     */
    private String Tone;
    private String SanCaiJiXiong;
    /**
     * The sample holds two comma-separated counts, 5,5, and ComplexFont in the same sample has two
     * characters. Split on "," and parse each piece to get numbers.
     */
    private String Strokes;
    private String ToneChina;
    /**
     * Each field with a Text suffix sits beside a field of the same stem. The two are independent
     * strings and nothing keeps them in step.
     */
    private String ZiXingComment;
    private String ZiXingCommentText;
    private String ToneComment;
    /**
     * This spelling matches the sample key and the accessor names, so keep it unchanged when
     * editing nearby code.
     */
    private String ToneCommenText;
    /**
     * The sample joins parts with "|" and ":" and ends with a trailing comma. String.split(",")
     * drops that trailing empty piece and yields one element.
     */
    private String MainFileCells;
    private String MainFileCellsText;
    /**
     * ID and State are primitives, so an absent value reads as 0 and cannot be told apart from a
     * real 0. The sample gives State as 1.
     */
    private int State;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getXing() {
        return Xing;
    }

    public void setXing(String Xing) {
        this.Xing = Xing;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getFiveElements() {
        return FiveElements;
    }

    public void setFiveElements(String FiveElements) {
        this.FiveElements = FiveElements;
    }

    public String getComplexFont() {
        return ComplexFont;
    }

    public void setComplexFont(String ComplexFont) {
        this.ComplexFont = ComplexFont;
    }

    public String getSpell() {
        return Spell;
    }

    public void setSpell(String Spell) {
        this.Spell = Spell;
    }

    public String getTone() {
        return Tone;
    }

    public void setTone(String Tone) {
        this.Tone = Tone;
    }

    public String getSanCaiJiXiong() {
        return SanCaiJiXiong;
    }

    public void setSanCaiJiXiong(String SanCaiJiXiong) {
        this.SanCaiJiXiong = SanCaiJiXiong;
    }

    public String getStrokes() {
        return Strokes;
    }

    public void setStrokes(String Strokes) {
        this.Strokes = Strokes;
    }

    public String getToneChina() {
        return ToneChina;
    }

    public void setToneChina(String ToneChina) {
        this.ToneChina = ToneChina;
    }

    public String getZiXingComment() {
        return ZiXingComment;
    }

    public void setZiXingComment(String ZiXingComment) {
        this.ZiXingComment = ZiXingComment;
    }

    public String getZiXingCommentText() {
        return ZiXingCommentText;
    }

    public void setZiXingCommentText(String ZiXingCommentText) {
        this.ZiXingCommentText = ZiXingCommentText;
    }

    public String getToneComment() {
        return ToneComment;
    }

    public void setToneComment(String ToneComment) {
        this.ToneComment = ToneComment;
    }

    public String getToneCommenText() {
        return ToneCommenText;
    }

    public void setToneCommenText(String ToneCommenText) {
        this.ToneCommenText = ToneCommenText;
    }

    public String getMainFileCells() {
        return MainFileCells;
    }

    public void setMainFileCells(String MainFileCells) {
        this.MainFileCells = MainFileCells;
    }

    public String getMainFileCellsText() {
        return MainFileCellsText;
    }

    public void setMainFileCellsText(String MainFileCellsText) {
        this.MainFileCellsText = MainFileCellsText;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }
}
