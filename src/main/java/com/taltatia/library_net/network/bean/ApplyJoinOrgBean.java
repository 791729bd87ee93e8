/*
 * Groups three string identifiers, schoolId, tenantId and userType, into one serializable object;
 * setters store values as given and unset fields read back as null.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ApplyJoinOrgBean implements Serializable {

    private String schoolId;
    private String tenantId;
    /**
     * userType is a String, not an enum, so any value is accepted here.
     */
    private String userType;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
