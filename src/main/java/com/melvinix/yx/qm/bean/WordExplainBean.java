package com.melvinix.yx.qm.bean;

/**
 * One explanation row: word is the character or a 1-based number, content the text.
 */
public class WordExplainBean {

    /**
     * Text even when it is a row number, e.g. "1" for the first explanation.
     */
    private String word;
    private String content;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
