/*
 * Serializable holder for a single URL string, ShiJingUrl, which is set and read back unchanged.
 */
package com.melvinix.yx.qm.bean;

import java.io.Serializable;

public class JingBean implements Serializable {

    private String ShiJingUrl;

    public String getShiJingUrl() {
        return ShiJingUrl;
    }

    public void setShiJingUrl(String ShiJingUrl) {
        this.ShiJingUrl = ShiJingUrl;
    }
}
