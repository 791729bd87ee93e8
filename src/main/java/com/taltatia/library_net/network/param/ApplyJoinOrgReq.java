/*
 * Holds the applicant and the target school, the place in the school given by section, grade and
 * class ids and names, one child's id card and name, a user type, and a list of children each with
 * their own placement. Every field is a plain value with a getter and setter, and nothing here
 * checks that the parts fit together or that the fields a given user type needs are filled.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

/**
 * A request to join a school as teacher, student or parent (with the children).
 */
public class ApplyJoinOrgReq implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field makes instances serialized before the change fail to read back
     * with InvalidClassException.
     */
    private String username;
    private String schoolId;
    private String schoolName;
    /**
     * schoolId and tenantId are separate strings, and nothing here relates one to the other.
     */
    private String tenantId;
    private String reason;
    /**
     * sectionCode, gradeId/gradeName and classId/className are independent fields, so an id and
     * its name can disagree unless the caller sets both together.
     */
    private String sectionCode;
    private String gradeId;
    private String gradeName;
    private String classId;
    private String className;
    /**
     * childIdCard and childName hold one child at the top level beside childList, and no code here
     * keeps them in step with the list entries.
     */
    private String childIdCard;
    private String childName;
    /**
     * userType is a primitive int, so an unset type reads 0; what each value means is not defined
     * here.
     */
    private int userType;
    private List<ChildListDTO> childList;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getChildIdCard() {
        return childIdCard;
    }

    public void setChildIdCard(String childIdCard) {
        this.childIdCard = childIdCard;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this request; it is null until
     * setChildList is called.
     */
    public List<ChildListDTO> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListDTO> childList) {
        this.childList = childList;
    }

    /**
     * Being static, a child entry holds no reference to an outer request and can be serialized
     * alone; it must be Serializable because serializing a request also writes every entry of its
     * childList.
     */
    public static class ChildListDTO implements Serializable {

        private String childId;
        private String childIdCard;
        private String childName;
        private String relationType;
        /**
         * errorMessage, showDelete and showError are not transient, so Java serialization writes
         * them along with the child data; both flags start false.
         */
        private String errorMessage;
        private String sectionCode;
        private String gradeId;
        private String gradeName;
        private String classId;
        private String className;
        private boolean showDelete;
        private boolean showError;

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getChildIdCard() {
            return childIdCard;
        }

        public void setChildIdCard(String childIdCard) {
            this.childIdCard = childIdCard;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getRelationType() {
            return relationType;
        }

        public void setRelationType(String relationType) {
            this.relationType = relationType;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getSectionCode() {
            return sectionCode;
        }

        public void setSectionCode(String sectionCode) {
            this.sectionCode = sectionCode;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public boolean isShowDelete() {
            return showDelete;
        }

        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
        }

        public boolean isShowError() {
            return showError;
        }

        public void setShowError(boolean showError) {
            this.showError = showError;
        }
    }
}
