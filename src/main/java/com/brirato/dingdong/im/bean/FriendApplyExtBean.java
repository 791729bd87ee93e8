/*
 * Plain data holder for one friend application. It holds the applicant's id, nickname and avatar
 * URL, the request's wording, time, source and record ids, a type and status code, and the
 * V2TIMFriendApplication it may come from. Each field has a plain getter and setter with no
 * validation, so unset strings stay null and unset numbers stay 0.
 */
package com.brirato.dingdong.im.bean;

import com.tencent.imsdk.v2.V2TIMFriendApplication;

public class FriendApplyExtBean {

    private String userID;
    private String nickName;
    private String faceUrl;
    private String addWording; // 加好友申请的备注信息
    private long addTime; // 加好友的时间
    private String addSource; // 加好友的来源
    private String applyFriendRecordId; // 添加好友申请id
    /**
     * No values for type are defined here; like applicationStatus, it defaults to 0.
     */
    private int type;
    private String oldApplyFriendId;
    private int applicationStatus; // 申请状态数
    /**
     * Stored independently of the fields above. Setting it does not update userID, nickName or the
     * others, so callers have to fill both sides themselves.
     */
    private V2TIMFriendApplication v2TIMFriendApplication;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public String getApplyFriendRecordId() {
        return applyFriendRecordId;
    }

    public void setApplyFriendRecordId(String applyFriendRecordId) {
        this.applyFriendRecordId = applyFriendRecordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOldApplyFriendId() {
        return oldApplyFriendId;
    }

    public void setOldApplyFriendId(String oldApplyFriendId) {
        this.oldApplyFriendId = oldApplyFriendId;
    }

    public int getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(int applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public V2TIMFriendApplication getV2TIMFriendApplication() {
        return v2TIMFriendApplication;
    }

    public void setV2TIMFriendApplication(V2TIMFriendApplication v2TIMFriendApplication) {
        this.v2TIMFriendApplication = v2TIMFriendApplication;
    }
}
