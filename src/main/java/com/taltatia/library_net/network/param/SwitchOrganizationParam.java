/*
 * Request body holding an organize id and a school id string; both are null until set, and nothing
 * here checks that the school belongs to that organization.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class SwitchOrganizationParam implements Serializable {

    private String organizeId;
    private String schoolId;

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
