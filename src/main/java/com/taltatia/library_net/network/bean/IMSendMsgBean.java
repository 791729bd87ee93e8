/*
 * Holds a status string, an error message, an integer error code, a message time and a message
 * key, and is Serializable so it can be written with Java object streams.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class IMSendMsgBean implements Serializable{

    private String ActionStatus;
    private String ErrorInfo;
    private int ErrorCode;
    /**
     * Stored as an int, so any time value must fit in 32 bits; unset, both numeric fields read 0.
     */
    private int MsgTime;
    private String MsgKey;

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String ErrorInfo) {
        this.ErrorInfo = ErrorInfo;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public int getMsgTime() {
        return MsgTime;
    }

    public void setMsgTime(int MsgTime) {
        this.MsgTime = MsgTime;
    }

    public String getMsgKey() {
        return MsgKey;
    }

    public void setMsgKey(String MsgKey) {
        this.MsgKey = MsgKey;
    }
}
