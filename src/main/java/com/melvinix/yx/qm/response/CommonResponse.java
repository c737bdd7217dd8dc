package com.melvinix.yx.qm.response;

/**
 * Envelope of every server reply. Code is "Suc" on success; MsgType tells how Msg is shown
 * (0 tip, 1-5 dialogs, see CommonDialog). Subclasses add the Data payload.
 */
public class CommonResponse {
    /**
     * The capitalised names match the reply keys; Gson maps by field name, so keep the case.
     */
    private String Code;
    private String Msg;
    private int MsgType;

    public String getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public int getMsgType() {
        return MsgType;
    }
}
