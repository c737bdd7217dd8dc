package com.melvinix.yx.qm.response;

/**
 * Common response whose payload is plain text.
 */
public class StringResponse extends CommonResponse {
    /**
     * Null when the reply has no Data key.
     */
    private String Data;

    public String getData() {
        return Data;
    }
}
