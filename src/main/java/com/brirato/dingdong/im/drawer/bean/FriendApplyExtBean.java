/*
 * Holds the details of a friend application or invitation. It keeps flat fields for the wording,
 * source, time, the other user, the request type, the record ids and the result. The SDK's
 * V2TIMFriendApplication object can be held next to them. Nothing in the class links the SDK
 * object to the flat fields, so each must be set separately.
 */
package com.brirato.dingdong.im.drawer.bean;

import com.tencent.imsdk.v2.V2TIMFriendApplication;

public class FriendApplyExtBean {

    /**
     * 添加好友申请的备注信息
     */
    private String addWording;
    /**
     * 添加好友的来源
     */
    private String addSource;
    /**
     * 添加好友的时间
     */
    private long addTime;
    /**
     * 用户的账号
     */
    private String userID;
    /**
     * 好友的头像地址
     */
    private String faceUrl;
    /**
     * 好友的昵称
     */
    private  String nickName;
    /**
     * 申请、邀请添加好友操作类型
     */
    private int type;
    /**
     * 申请Id,对应服务端的applyFriendRecordId
     */
    private String applyFriendRecordId;
    /**
     * 重复发送申请就会更换id(服务端对应的applyFriendRecordId)，设置旧的id，服务端进行新旧id绑定
     */
    private String oldApplyFriendId;

    /**
     * 申请处理的结果
     */
    private int applicationStatus;

    /**
     * Stored independently of the flat fields above. Setting it does not fill them, and setting
     * them does not change it.
     */
    private V2TIMFriendApplication v2TIMFriendApplication;

    public String getAddSource() {
        return addSource;
    }

    /**
     * A long that reads 0 until set. The unit is whatever the code that fills it uses.
     */
    public long getAddTime() {
        return addTime;
    }

    public String getAddWording() {
        return addWording;
    }

    /**
     * Reads 0 until set, so a default value cannot be told apart from an explicit 0.
     */
    public int getApplicationStatus() {
        return applicationStatus;
    }

    public String getApplyFriendRecordId() {
        return applyFriendRecordId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Stays null unless a caller sets it, which the field comment ties to a repeated application.
     */
    public String getOldApplyFriendId() {
        return oldApplyFriendId;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMFriendApplication getV2TIMFriendApplication() {
        return v2TIMFriendApplication;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setApplicationStatus(int applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setApplyFriendRecordId(String applyFriendRecordId) {
        this.applyFriendRecordId = applyFriendRecordId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOldApplyFriendId(String oldApplyFriendId) {
        this.oldApplyFriendId = oldApplyFriendId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setV2TIMFriendApplication(V2TIMFriendApplication v2TIMFriendApplication) {
        this.v2TIMFriendApplication = v2TIMFriendApplication;
    }
}
