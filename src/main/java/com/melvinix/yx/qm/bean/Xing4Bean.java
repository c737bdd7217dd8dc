package com.melvinix.yx.qm.bean;

import java.util.List;

/**
 * Horoscope of one sign for the year. Only the first text of each list is shown.
 */
public class Xing4Bean {

    private MimaBean mima;
    /**
     * Each list may be null or empty; check its size before taking get(0), the only text shown.
     */
    private List<String> career;
    private List<String> love;
    private List<String> finance;

    public MimaBean getMima() {
        return mima;
    }

    public List<String> getCareer() {
        return career;
    }

    public List<String> getLove() {
        return love;
    }

    public List<String> getFinance() {
        return finance;
    }

    /**
     * The year's key note: a short info line and longer texts.
     */
    public static class MimaBean {
        private String info;
        private List<String> text;

        public String getInfo() {
            return info;
        }

        public List<String> getText() {
            return text;
        }
    }
}
