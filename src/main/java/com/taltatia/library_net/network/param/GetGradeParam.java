/*
 * Holds five string filters for a grade request, all read and written through plain accessors with
 * no checks, so any value, including null, is stored as given.
 */
package com.taltatia.library_net.network.param;

public class GetGradeParam {

    /**
     * Every field starts as an empty string rather than null, so a getter returns "" for any
     * filter that was never set, until a setter stores something else, null included.
     */
    private String gradeId = "";
    private String schoolId = "";
    private String schoolSectionId = "";
    private String enrollmentYear = "";
    private String organizeId="";

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolSectionId() {
        return schoolSectionId;
    }

    public void setSchoolSectionId(String schoolSectionId) {
        this.schoolSectionId = schoolSectionId;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }
}
