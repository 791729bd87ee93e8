/*
 * Combines school data (ids, name, logo) with section, grade and class fields, two flags,
 * showDelete and showError, and an errorMessage. The flags and message sit beside the data fields,
 * so one object both describes a school and records how a list row for it is shown. Identities
 * appear in two forms: userIdentity as bare Integers and identityList as objects each holding a
 * userType.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A school found by searchOrg, with the identities the user already has there.
 */
public class OrgListBean implements Serializable {

    /**
     * schoolId and tenantId are separate Strings; PublicNoticeReq.DataDTO pairs the same two, so
     * copying them across needs no conversion.
     */
    private String schoolId;
    private String tenantId;
    private String schoolName;
    private String schoolLogo;
    private String sectionName;
    private String gradeName;
    private String gradeCode;
    private String classBusinessId;
    /**
     * classData is one String beside classId and className; no format for it is defined here.
     */
    private String classData;
    private String childId;
    private String classId;
    private String className;
    private String gradeId;
    private String sectionCode;
    private String relationship;
    private String errorMessage;
    /**
     * Both flags default to false, so both are off until set.
     */
    private boolean showDelete;
    private boolean showError;
    /**
     * A List of Integer, not int: entries can be null, and unboxing a null entry to int throws
     * NullPointerException.
     */
    private List<Integer> userIdentity;
    private List<EducationTypeListDTO> educationTypeList;
    /**
     * Nothing here keeps identityList and userIdentity in step; setting one leaves the other
     * unchanged.
     */
    private List<IdentityListDTO> identityList;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getClassBusinessId() {
        return classBusinessId;
    }

    public void setClassBusinessId(String classBusinessId) {
        this.classBusinessId = classBusinessId;
    }

    public String getClassData() {
        return classData;
    }

    public void setClassData(String classData) {
        this.classData = classData;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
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

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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

    public List<Integer> getUserIdentity() {
        return userIdentity;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through here.
     */
    public void setUserIdentity(List<Integer> userIdentity) {
        this.userIdentity = userIdentity;
    }

    public List<EducationTypeListDTO> getEducationTypeList() {
        return educationTypeList;
    }

    public void setEducationTypeList(List<EducationTypeListDTO> educationTypeList) {
        this.educationTypeList = educationTypeList;
    }

    public List<IdentityListDTO> getIdentityList() {
        return identityList;
    }

    public void setIdentityList(List<IdentityListDTO> identityList) {
        this.identityList = identityList;
    }

    /**
     * A code with its codeName, both Strings.
     */
    public static class EducationTypeListDTO implements Serializable {

        private String code;
        private String codeName;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }
    }

    /**
     * Wraps one int userType that defaults to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    public static class IdentityListDTO implements Serializable {

        private int userType;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
