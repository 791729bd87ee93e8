/*
 * Holds four string fields for a school section request, read and written through plain accessors
 * that store whatever they are given.
 */
package com.taltatia.library_net.network.param;

public class GetSectionParam {

    /**
     * Each field starts as an empty string, so getters never return null unless a setter was
     * called with null.
     */
    private String schoolId="";
    private String schoolSectionId="";
    private String schoolSectionName="";
    private String organizeId="";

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

    public String getSchoolSectionId() {
        return schoolSectionId;
    }

    public void setSchoolSectionId(String schoolSectionId) {
        this.schoolSectionId = schoolSectionId;
    }

    public String getSchoolSectionName() {
        return schoolSectionName;
    }

    public void setSchoolSectionName(String schoolSectionName) {
        this.schoolSectionName = schoolSectionName;
    }
}
