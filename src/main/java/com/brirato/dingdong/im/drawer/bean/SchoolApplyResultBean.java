/*
 * Result of a school application, holding a result code, the school's name and id, and a reason.
 */
package com.brirato.dingdong.im.drawer.bean;

public class SchoolApplyResultBean {
    /**
     * Kept as a String, so checks compare text. The school id sits next to the name so callers can
     * act on the school.
     */
    private String authResultCode;
    private String schoolName;
    private String reason;
    private String schoolId;

    public String getAuthResultCode() {
        return authResultCode;
    }

    public String getReason() {
        return reason;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setAuthResultCode(String authResultCode) {
        this.authResultCode = authResultCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
