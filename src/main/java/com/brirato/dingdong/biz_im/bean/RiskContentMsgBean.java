/*
 * Holds one risky-content message record: when it happened, which group and IM group id, the
 * message type and the notice target.
 */
package com.brirato.dingdong.biz_im.bean;

public class RiskContentMsgBean {

    private String date;
    private String groupName;
    private String imGroupId;
    private int msgType;

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    /**
     * Takes an Integer but stores into an int, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setNoticeObject(int noticeObject) {
        this.noticeObject = noticeObject;
    }

    public String getDate() {
        return date;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getNoticeObject() {
        return noticeObject;
    }

    /**
     * Declared after the accessors that use it; 0 until setNoticeObject is called.
     */
    private int noticeObject;
}
