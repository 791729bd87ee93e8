/*
 * Describes another user's profile: identifying strings, contact and location text, two flags and
 * three lists. schoolList nests one SchoolListBean per school, each holding one list of identities
 * per role. All three identity types share sectionName, schoolYear and className; parent
 * identities add studentName and relation, and teacher identities add subjectName. deptList holds
 * bare strings, and friendClassList holds section, grade and class names without a school id, so
 * it is not tied to any schoolList entry. Every field is stored as given, and nothing is derived
 * or checked.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Another user's profile as a friend sees it, with his identities per school.
 */
public class GetUserOrganizeInfoBean implements Serializable {

    private String userId;
    /**
     * userId and userBusinessId are two separate identifiers kept side by side; nothing here
     * derives one from the other.
     */
    private String userBusinessId;
    /**
     * username and nickName are separate fields; the class does not fall back from one to the
     * other when one is null.
     */
    private String username;
    private String nickName;
    private String avatar;
    /**
     * mobile is stored as text exactly as set; this class neither masks nor formats it.
     */
    private String mobile;
    private String province;
    private String city;
    /**
     * province, city and area are three independent strings; nothing here checks that the area
     * lies in the city or the city in the province.
     */
    private String area;
    /**
     * Both flags default to false, so an unset value reads the same as a stored false. Their
     * accessors repeat the is-prefix (isIsFriend, setIsFriend), which under JavaBeans naming gives
     * properties called isFriend and isSameSchool, matching the field names.
     */
    private boolean isFriend;
    /** The user is in one of the viewer's schools. */
    private boolean isSameSchool;
    private List<SchoolListBean> schoolList;
    /**
     * deptList entries are bare strings with no id-to-name pairing; the order is kept as given.
     */
    private List<String> deptList;
    private List<FriendClassListBean> friendClassList;

    public boolean isIsSameSchool() {
        return isSameSchool;
    }

    public void setIsSameSchool(boolean isSameSchool) {
        this.isSameSchool = isSameSchool;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserBusinessId() {
        return userBusinessId;
    }

    public void setUserBusinessId(String userBusinessId) {
        this.userBusinessId = userBusinessId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean isIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public List<SchoolListBean> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(List<SchoolListBean> schoolList) {
        this.schoolList = schoolList;
    }

    public List<String> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<String> deptList) {
        this.deptList = deptList;
    }

    public List<FriendClassListBean> getFriendClassList() {
        return friendClassList;
    }

    public void setFriendClassList(List<FriendClassListBean> friendClassList) {
        this.friendClassList = friendClassList;
    }

    public static class FriendClassListBean implements Serializable {

        private String sectionName;
        private String gradeName;
        private String className;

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

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }

    /**
     * A school entry in which each of the three identity lists may be null or empty on its own, so
     * one entry can list identities in several roles or in none.
     */
    public static class SchoolListBean implements Serializable {

        private String schoolId;
        private String schoolName;
        /**
         * The three lists use three distinct types rather than one shared type, so code that walks
         * all roles must handle each list separately.
         */
        private List<ParentIdentityBean> parentIdentity;
        private List<StudentIdentityBean> studentIdentity;
        private List<TeacherIdentityBean> teacherIdentity;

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

        public List<ParentIdentityBean> getParentIdentity() {
            return parentIdentity;
        }

        public void setParentIdentity(List<ParentIdentityBean> parentIdentity) {
            this.parentIdentity = parentIdentity;
        }

        public List<StudentIdentityBean> getStudentIdentity() {
            return studentIdentity;
        }

        public void setStudentIdentity(List<StudentIdentityBean> studentIdentity) {
            this.studentIdentity = studentIdentity;
        }

        public List<TeacherIdentityBean> getTeacherIdentity() {
            return teacherIdentity;
        }

        public void setTeacherIdentity(List<TeacherIdentityBean> teacherIdentity) {
            this.teacherIdentity = teacherIdentity;
        }

        /**
         * A parent identity names a class by section, school year and class name, plus the
         * student's name and a free-text relation. It holds no student id, so two students with
         * the same name in one class cannot be told apart from this data alone.
         */
        public static class ParentIdentityBean implements Serializable {

            private String sectionName;
            /**
             * schoolYear is a string, so no arithmetic or range check applies to it.
             */
            private String schoolYear;
            private String className;
            private String studentName;
            private String relation;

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

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }
        }

        /**
         * Has the same three placement fields as a parent identity, without the student name or
         * relation.
         */
        public static class StudentIdentityBean implements Serializable {

            private String sectionName;
            private String schoolYear;
            private String className;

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
        }

        /**
         * Adds subjectName to the placement fields. Since one entry holds one subject name, a
         * teacher of two subjects in one class appears as two entries if listed at all.
         */
        public static class TeacherIdentityBean implements Serializable {

            private String sectionName;
            private String schoolYear;
            private String className;
            private String subjectName;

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

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }
    }
}
