/*
 * Holds one search hit's identity and contact strings, a selection flag and a string list,
 * deptClassList, with only getters and setters.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user found by a search.
 */
public class UserSingleSearchBean implements Serializable {

    private String userBusinessId;
    private String username;
    private String nickName;
    private String mobile;
    private String avatar;
    /**
     * The field is named isSelected, its accessors are isSelected() and setSelected(boolean), and
     * it starts false.
     */
    private boolean isSelected;
    private List<String> deptClassList;

    public String getUserBusinessId() {
        return userBusinessId;
    }

    public void setUserBusinessId(String userBusinessId) {
        this.userBusinessId = userBusinessId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this bean; it is
     * null until setDeptClassList is called.
     */
    public List<String> getDeptClassList() {
        return deptClassList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show here.
     */
    public void setDeptClassList(List<String> deptClassList) {
        this.deptClassList = deptClassList;
    }
}
