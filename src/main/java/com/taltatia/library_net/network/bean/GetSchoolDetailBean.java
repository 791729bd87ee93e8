/*
 * Holds a school's id, name, logo and address as four strings; each setter stores its value as
 * given and each getter returns it, null until set.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetSchoolDetailBean implements Serializable {

    private String schoolId;
    private String schoolName;
    /**
     * schoolLogo is kept as a string and is not loaded or checked here.
     */
    private String schoolLogo;
    private String address;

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

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
