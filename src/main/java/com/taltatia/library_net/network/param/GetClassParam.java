/*
 * Query body holding a school id and a grade id as strings; either may be left null, and nothing
 * here checks that the two agree.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class GetClassParam implements Serializable {

    private String schoolId;
    private String gradeId;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
