/*
 * Holds one banner record: a cover image, a file URL, audit fields for who created and last
 * updated it and when, and four integer fields. There is no logic here, and getters return exactly
 * what was last set. Int fields read 0 until they are set, so an unset count cannot be told apart
 * from a real zero.
 */
package com.taltatia.library_net.network.bean;

public class BannerBean {

    private String id;
    /**
     * Create and update times are kept as plain strings. Nothing here parses or compares them, so
     * their format is whatever the source supplies.
     */
    private String createTime;
    private String updateTime;
    /**
     * Creator and updater are each stored as an id plus a name in separate fields. Nothing keeps a
     * name in step with its id.
     */
    private String createUserId;
    private String createUserName;
    private String updateUserId;
    private String updateUserName;
    private String cover;
    private String fileUrl;
    /**
     * The view count is a plain int with no bounds check, so any value, including a negative one,
     * is stored as given.
     */
    private int viewNum;
    /**
     * The delete marker is an int rather than a boolean, and this class does not interpret its
     * values.
     */
    private int isDelete;
    /**
     * The ordering value is only stored. Nothing in this class sorts banners by it.
     */
    private int orderNumber;
    /**
     * The module code is stored as given and is not interpreted anywhere in this class.
     */
    private int module;

    public String getCover() {
        return cover;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getModule() {
        return module;
    }

    public int getOrderNumber() {
        return orderNumber;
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

    public int getViewNum() {
        return viewNum;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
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

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }
}
