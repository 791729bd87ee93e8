/*
 * Plain data holder for the common extension fields of an application message: links for each
 * platform, app, school and organization ids, a description, an image link and a list of user ids.
 * It has no logic of its own. Every field is set and read through matching accessors, except the
 * details flag.
 */
package com.brirato.dingdong.im.drawer.bean;

import java.util.List;

public class AppMessageCommonExtBean {
    private String androidUrl;
    private String appName;
    private String applicationId;
    /**
     * An int, so it reads 0 until set.
     */
    private int authType;
    private String date;
    private String description;
    /**
     * Starts as true. No setter is declared, so code that uses only these methods always reads
     * true.
     */
    private boolean isExistDetails = true;
    private String id;
    private String imageLink;
    private String iosUrl;
    private String organizeId;
    private String pcUrl;
    private String schoolId;
    private String schoolName;
    private String springAppName;
    private List<String> userIdList;
    private String webUrl;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public int getAuthType() {
        return authType;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Named getExistDetails rather than isExistDetails, but it reads the isExistDetails field.
     */
    public boolean getExistDetails() {
        return isExistDetails;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSpringAppName() {
        return springAppName;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes to it show through in this
     * bean.
     */
    public List<String> getUserIdList() {
        return userIdList;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSpringAppName(String springAppName) {
        this.springAppName = springAppName;
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to it are seen here. Null
     * is stored as is.
     */
    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
