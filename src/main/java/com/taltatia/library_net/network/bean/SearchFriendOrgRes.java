/*
 * Carries one search hit that pairs a user with a school and an organisation, the latter two each
 * with an id and a display name. All five values are strings with public getters and setters and
 * no logic, and any of them is null until it is set.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class SearchFriendOrgRes implements Serializable {

    /**
     * The three ids are independent strings, and nothing here ties organizeId to schoolBusinessId,
     * so a caller has to keep them consistent itself.
     */
    private String userBusinessId;
    private String schoolName;
    private String organizeId;
    private String schoolBusinessId;
    private String organizeName;

    public String getUserBusinessId() {
        return userBusinessId;
    }

    public void setUserBusinessId(String userBusinessId) {
        this.userBusinessId = userBusinessId;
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

    public String getSchoolBusinessId() {
        return schoolBusinessId;
    }

    public void setSchoolBusinessId(String schoolBusinessId) {
        this.schoolBusinessId = schoolBusinessId;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }
}
