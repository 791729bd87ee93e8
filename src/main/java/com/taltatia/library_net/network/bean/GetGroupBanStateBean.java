/*
 * Holds the ban state of one group as two independent records, a system ban and a user ban, each
 * with its own getters and setters. SysBanBean and UserBanBean declare the same fields and
 * accessors, but they are separate types, so one cannot be assigned to a variable of the other
 * type. Either record may be null, and all numeric codes and times are stored exactly as given,
 * with no range checks or parsing.
 */
package com.taltatia.library_net.network.bean;

public class GetGroupBanStateBean {
    /**
     * Null until setSysBan runs, independent of userBan.
     */
    private SysBanBean sysBan;
    /**
     * Null until setUserBan runs; setting one record never touches the other.
     */
    private UserBanBean userBan;

    public SysBanBean getSysBan() {
        return sysBan;
    }

    public UserBanBean getUserBan() {
        return userBan;
    }

    public void setSysBan(SysBanBean sysBan) {
        this.sysBan = sysBan;
    }

    public void setUserBan(UserBanBean userBan) {
        this.userBan = userBan;
    }

    /**
     * Same field set as UserBanBean; a field added to one is not picked up by the other.
     */
    public static class SysBanBean {
        /**
         * An int, so it reads 0 when never set; its unit is not fixed anywhere in this class.
         */
        private int banDuration;
        /**
         * Kept as text; nothing here parses it or compares it with the current time.
         */
        private String banExpirationTime;
        /**
         * Stored as any int; this class gives no meaning to its values and limits none of them.
         */
        private int banType;
        /**
         * Kept as text, like every time field in this class.
         */
        private String createTime;
        private String createUserId;
        private String createUserName;
        private String id;
        private String imGroupId;
        /**
         * An int rather than a boolean, so any integer can be stored; it defaults to 0.
         */
        private int isDelete;
        /**
         * Stored as any int with a default of 0; no values are checked.
         */
        private int newBanInfo;
        private String operateDescribe;
        /**
         * Stored as any int; no mapping of its values is defined here.
         */
        private int operateType;
        private String updateTime;
        private String updateUserId;
        private String updateUserName;

        public int getBanDuration() {
            return banDuration;
        }

        public String getBanExpirationTime() {
            return banExpirationTime;
        }

        public int getBanType() {
            return banType;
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

        public String getImGroupId() {
            return imGroupId;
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

        public void setBanDuration(int banDuration) {
            this.banDuration = banDuration;
        }

        public void setBanExpirationTime(String banExpirationTime) {
            this.banExpirationTime = banExpirationTime;
        }

        public void setBanType(int banType) {
            this.banType = banType;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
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

    }

    /**
     * Mirrors SysBanBean field for field; code reading both must call the getters of each type
     * separately.
     */
    public static class UserBanBean {
        /**
         * Reads 0 when never set, as in SysBanBean.
         */
        private int banDuration;
        /**
         * Kept as unparsed text.
         */
        private String banExpirationTime;
        private int banType;
        private String createTime;
        private String createUserId;
        private String createUserName;
        private String id;
        private String imGroupId;
        /**
         * Any integer can be stored here; it defaults to 0.
         */
        private int isDelete;
        private int newBanInfo;
        private String operateDescribe;
        /**
         * Stored as any int; no values are checked.
         */
        private int operateType;
        private String updateTime;
        private String updateUserId;
        private String updateUserName;

        public int getBanDuration() {
            return banDuration;
        }

        public String getBanExpirationTime() {
            return banExpirationTime;
        }

        public int getBanType() {
            return banType;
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

        public String getImGroupId() {
            return imGroupId;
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

        public void setBanDuration(int banDuration) {
            this.banDuration = banDuration;
        }

        public void setBanExpirationTime(String banExpirationTime) {
            this.banExpirationTime = banExpirationTime;
        }

        public void setBanType(int banType) {
            this.banType = banType;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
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

    }
}
