/*
 * Pairs a schoolId with a type string; both stay null until their setters run, and neither is
 * validated.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class DynamicData implements Serializable {

    private String schoolId;
    private String type;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
