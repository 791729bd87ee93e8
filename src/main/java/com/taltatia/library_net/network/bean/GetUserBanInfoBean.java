/*
 * Holds one ban record for a single user: duration, expiration and audit fields, plus the banned
 * user's id, with getters and setters. Compared with the ban records in GetGroupBanStateBean it
 * has a userId but no banType or imGroupId field. Ints default to 0 and times are kept as unparsed
 * text.
 */
package com.taltatia.library_net.network.bean;

public class GetUserBanInfoBean {
    private int banDuration;
    private String banExpirationTime;
    private String createTime;
    private String createUserId;
    private String createUserName;
    /**
     * Stored as a String but set only from an int through setId, so it stays null until setId runs
     * and can never be set back to null.
     */
    private String id;
    /**
     * An int flag; any integer can be stored and it defaults to 0.
     */
    private int isDelete;
    private int newBanInfo;
    private String operateDescribe;
    private int operateType;
    private String updateTime;
    private String updateUserId;
    private String updateUserName;
    /**
     * The banned user's id, separate from createUserId and updateUserId, which name who created or
     * last changed the record.
     */
    private String userId;

    public int getBanDuration() {
        return banDuration;
    }

    public String getBanExpirationTime() {
        return banExpirationTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getNewBanInfo() {
        return newBanInfo;
    }

    public String getOperateDescribe() {
        return operateDescribe;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public String getUserId() {
        return userId;
    }

    public void setBanDuration(int banDuration) {
        this.banDuration = banDuration;
    }

    public void setBanExpirationTime(String banExpirationTime) {
        this.banExpirationTime = banExpirationTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Converts the number to text: setId(42) makes getId return "42", and setId(-1) makes it
     * return "-1".
     */
    public void setId(int id) {
        this.id = String.valueOf(id);
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setNewBanInfo(int newBanInfo) {
        this.newBanInfo = newBanInfo;
    }

    public void setOperateDescribe(String operateDescribe) {
        this.operateDescribe = operateDescribe;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
