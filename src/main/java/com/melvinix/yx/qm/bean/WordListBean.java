/*
 * Stores six text fields for one entry, each with a getter and setter that pass values through
 * unchanged; no field is checked, trimmed or converted.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class WordListBean implements Serializable {


    private String FamiliarFont;
    private String ComplexFont;
    private String Radicals;
    private String Structure;
    /**
     * Kept as a String, so numeric use needs parsing first, for example with Integer.parseInt,
     * which throws NumberFormatException on empty or non-numeric text; as strings, "12" sorts
     * before "9".
     */
    private String ComplexStrokes;
    private String StrokeOrder;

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

    public String getRadicals() {
        return Radicals;
    }

    public void setRadicals(String Radicals) {
        this.Radicals = Radicals;
    }

    public String getStructure() {
        return Structure;
    }

    public void setStructure(String Structure) {
        this.Structure = Structure;
    }

    public String getComplexStrokes() {
        return ComplexStrokes;
    }

    public void setComplexStrokes(String ComplexStrokes) {
        this.ComplexStrokes = ComplexStrokes;
    }

    public String getStrokeOrder() {
        return StrokeOrder;
    }

    public void setStrokeOrder(String StrokeOrder) {
        this.StrokeOrder = StrokeOrder;
    }
}
