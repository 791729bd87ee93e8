/*
 * Holds the user's current school and organisation as a mutable bean: ids, names, tenant, logo and
 * an organisation type, with one getter and setter per field and nothing computed or checked.
 */
package com.taltatia.library_net.core;

import java.io.Serializable;

/**
 * The user's current school and organisation (userInfo().schoolInfo), kept in MMKV.
 */
public class SchoolInfo implements Serializable {

    private String schoolId;
    private String schoolName;
    private String organizeId;
    private String organizeName;
    /**
     * Tenant id. School queries in the API, such as getGradeList and getClassList, take it
     * together with a school id.
     */
    private String tenantId;
    private String schoolLogo;
    /**
     * A primitive int, so a bean never given a type reports 0, while the String fields report
     * null.
     */
    private int orgType;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }
}
