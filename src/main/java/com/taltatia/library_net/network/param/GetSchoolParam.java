/*
 * Query body holding an organize id and a school name string; both are optional, null until set
 * and stored without trimming.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class GetSchoolParam implements Serializable {

    private String organizeId;
    private String schoolName;

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
