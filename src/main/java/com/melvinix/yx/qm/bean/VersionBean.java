package com.melvinix.yx.qm.bean;

/**
 * Reply of the version check, parsed from the raw body (no Code/Msg envelope). An empty url means
 * no update; isupdate true means the update is forced.
 */
public class VersionBean {

    private String url;
    private String version;
    private boolean isupdate;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The getter is named isupdate; Gson reads the field, not this method name.
     */
    public boolean isupdate() {
        return isupdate;
    }
}
