/*
 * Request body for answering a join request. It carries a check id, the applicant's user id,
 * school and tenant ids, a school name, a class id, one child id with its relation type, a reason,
 * and two int codes for user type and audit result. It also holds a childList of child id and
 * relation type pairs, so a child can be named either through the flat childId and relationType
 * fields or through the list. This class does not keep the two in step. Each setter stores its
 * argument as given.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

public class HandleGroupApplyParam implements Serializable {

    private String checkId;
    private String userId;
    private String schoolId;
    private String schoolName;
    private String tenantId;
    private String classId;
    private String childId;
    private String relationType;
    /**
     * Free text, null when never set; nothing here requires it for any audit result.
     */
    private String reason;
    private int userType;
    /**
     * userType and auditStatus are ints whose values are not defined here, so a forgotten
     * setAuditStatus still carries 0.
     */
    private int auditStatus;
    /**
     * Stored and returned by reference and null until set; an empty list and null are not the
     * same.
     */
    private List<ChildListBean> childList;

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }

    /**
     * One child id and relation type pair, both strings; it is Serializable so the outer request
     * can serialize its list of them.
     */
    public static class ChildListBean implements Serializable {

        private String childId;
        private String relationType;

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getRelationType() {
            return relationType;
        }

        public void setRelationType(String relationType) {
            this.relationType = relationType;
        }
    }
}
