/*
 * Combines a friend's identity and school or organisation data, which are plain strings, with two
 * booleans, selected and enable, that hold per-item state. The string fields are filled from
 * outside. The two flags start false and change only through their setters.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class FriendBean implements Serializable {

    /**
     * The field is spelled userID with a capital ID, so its accessors are getUserID and setUserID,
     * unlike the userId spelling in other beans here.
     */
    private String userID;
    private String friendName;
    private String headUrl;
    /**
     * school, schoolName and schoolBusinessId are three separate strings; nothing here links them,
     * so each must be set on its own.
     */
    private String school;
    private String schoolName;
    private String organizeId;
    private String organizeName;
    private String schoolBusinessId;
    /**
     * selected and enable are primitive booleans that start false; their getters are isSelected
     * and isEnable rather than get-prefixed.
     */
    private boolean selected;
    private boolean enable;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public String getSchoolBusinessId() {
        return schoolBusinessId;
    }

    public void setSchoolBusinessId(String schoolBusinessId) {
        this.schoolBusinessId = schoolBusinessId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
