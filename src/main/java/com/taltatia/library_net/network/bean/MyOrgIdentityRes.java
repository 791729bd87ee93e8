/*
 * Groups a user's name and phone, a creator id and an int admin flag with four lists: departments,
 * teacher posts, student entries as plain strings, and parent links. Each nested type is a static
 * Serializable class, so the whole tree serializes together with the outer object. Nothing
 * initializes the lists, so any of them is null until set.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's identities in one school.
 */
public class MyOrgIdentityRes implements Serializable {

    private String userName;
    private String userPhone;
    private String creatorId;
    /**
     * Kept as an int, not a boolean, and no meaning for its values is defined here, so callers
     * compare the raw number.
     */
    private int isAdmin;
    private List<DeptListBean> deptList;
    private List<TeacherInfoBean> teacherInfo;
    /**
     * Unlike the other identity lists, student entries are bare Strings with no nested type.
     */
    private List<String> studentInfo;
    private List<ParentInfoBean> parentInfo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public List<DeptListBean> getDeptList() {
        return deptList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through here.
     */
    public void setDeptList(List<DeptListBean> deptList) {
        this.deptList = deptList;
    }

    public List<TeacherInfoBean> getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(List<TeacherInfoBean> teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public List<String> getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(List<String> studentInfo) {
        this.studentInfo = studentInfo;
    }

    public List<ParentInfoBean> getParentInfo() {
        return parentInfo;
    }

    public void setParentInfo(List<ParentInfoBean> parentInfo) {
        this.parentInfo = parentInfo;
    }

    /**
     * One department as a deptId and deptName pair.
     */
    public static class DeptListBean implements Serializable {

        private String deptId;
        private String deptName;

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }

    /**
     * One teaching post in a section, school year and class; subjects form a nested list, so one
     * post can carry several subjects.
     */
    public static class TeacherInfoBean implements Serializable {

        private String sectionName;
        private String schoolYear;
        private String className;
        /**
         * Its getter is isIsHeadTeacher and its setter setIsHeadTeacher; rename the field and both
         * accessors together.
         */
        private boolean isHeadTeacher;
        private List<SubjectInfoListBean> subjectInfoList;

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getSchoolYear() {
            return schoolYear;
        }

        public void setSchoolYear(String schoolYear) {
            this.schoolYear = schoolYear;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public boolean isIsHeadTeacher() {
            return isHeadTeacher;
        }

        public void setIsHeadTeacher(boolean isHeadTeacher) {
            this.isHeadTeacher = isHeadTeacher;
        }

        public List<SubjectInfoListBean> getSubjectInfoList() {
            return subjectInfoList;
        }

        public void setSubjectInfoList(List<SubjectInfoListBean> subjectInfoList) {
            this.subjectInfoList = subjectInfoList;
        }

        /**
         * Wraps a single subject string in its own object rather than a plain List of String.
         */
        public static class SubjectInfoListBean implements Serializable {

            private String subject;

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }

    /**
     * Has the same section, school year and class fields as TeacherInfoBean, plus a username and a
     * parentCode, but no subject list and no head-teacher flag.
     */
    public static class ParentInfoBean implements Serializable {

        private String sectionName;
        private String schoolYear;
        private String className;
        /**
         * Spelled username here, while the outer class uses userName; the two are separate fields
         * on separate types.
         */
        private String username;
        private String parentCode;

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getSchoolYear() {
            return schoolYear;
        }

        public void setSchoolYear(String schoolYear) {
            this.schoolYear = schoolYear;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }
    }
}
