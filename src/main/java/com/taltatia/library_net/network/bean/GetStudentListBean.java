/*
 * Holds two lists, one of teacher entries and one of student entries. Both entry types reuse
 * UserBaseDtoBean for the avatar and name, and each adds a userBusinessId string. A teacher entry
 * also carries a head-teacher flag and a list of SubjectRetaBean entries naming subjects. A
 * student entry carries a list of ParentListBean entries, each with its own avatar, id, name and
 * parentCodeName. Reading the data means walking the outer lists first and then each entry's
 * nested list; every list is null until its setter runs.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The teachers and the students (with their parents) of one class.
 */
public class GetStudentListBean implements Serializable {

    private List<TeacherSubjectRespDTOListBean> teacherSubjectRespDTOList;
    private List<StudentSubjectParentRespDTOListBean> studentSubjectParentRespDTOList;

    public List<TeacherSubjectRespDTOListBean> getTeacherSubjectRespDTOList() {
        return teacherSubjectRespDTOList;
    }

    public void setTeacherSubjectRespDTOList(List<TeacherSubjectRespDTOListBean> teacherSubjectRespDTOList) {
        this.teacherSubjectRespDTOList = teacherSubjectRespDTOList;
    }

    public List<StudentSubjectParentRespDTOListBean> getStudentSubjectParentRespDTOList() {
        return studentSubjectParentRespDTOList;
    }

    public void setStudentSubjectParentRespDTOList(List<StudentSubjectParentRespDTOListBean> studentSubjectParentRespDTOList) {
        this.studentSubjectParentRespDTOList = studentSubjectParentRespDTOList;
    }

    /**
     * Shared by both entry types; an entry whose userBaseDto was never set returns null from
     * getUserBaseDto, so name and avatar lookups must check for that first.
     */
    public static class UserBaseDtoBean implements Serializable {

        private String avatar;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    public static class TeacherSubjectRespDTOListBean implements Serializable {

        private UserBaseDtoBean userBaseDto;
        private String userBusinessId;
        /**
         * The accessors isHeadTeacher and setHeadTeacher describe a JavaBeans property named
         * headTeacher, while the field itself is named isHeadTeacher, so tools that read fields
         * and tools that read accessors see different names for the same flag. It is false until
         * set.
         */
        private boolean isHeadTeacher;
        /**
         * Null or empty when no subjects are listed; the order is kept as given.
         */
        private List<SubjectRetaBean> subjectReta;

        public UserBaseDtoBean getUserBaseDto() {
            return userBaseDto;
        }

        public void setUserBaseDto(UserBaseDtoBean userBaseDto) {
            this.userBaseDto = userBaseDto;
        }

        public String getUserBusinessId() {
            return userBusinessId;
        }

        public void setUserBusinessId(String userBusinessId) {
            this.userBusinessId = userBusinessId;
        }

        public boolean isHeadTeacher() {
            return isHeadTeacher;
        }

        public void setHeadTeacher(boolean isHeadTeacher) {
            this.isHeadTeacher = isHeadTeacher;
        }

        public List<SubjectRetaBean> getSubjectReta() {
            return subjectReta;
        }

        public void setSubjectReta(List<SubjectRetaBean> subjectReta) {
            this.subjectReta = subjectReta;
        }

        public static class SubjectRetaBean implements Serializable {

            private String subjectName;

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }
    }

    public static class StudentSubjectParentRespDTOListBean implements Serializable {

        private UserBaseDtoBean userBaseDto;
        private String userBusinessId;
        /**
         * Each student keeps its own parent list, so one parent listed under two students is two
         * separate ParentListBean objects unless a caller shares one instance.
         */
        private List<ParentListBean> parentList;

        public UserBaseDtoBean getUserBaseDto() {
            return userBaseDto;
        }

        public void setUserBaseDto(UserBaseDtoBean userBaseDto) {
            this.userBaseDto = userBaseDto;
        }

        public String getUserBusinessId() {
            return userBusinessId;
        }

        public void setUserBusinessId(String userBusinessId) {
            this.userBusinessId = userBusinessId;
        }

        public List<ParentListBean> getParentList() {
            return parentList;
        }

        public void setParentList(List<ParentListBean> parentList) {
            this.parentList = parentList;
        }

        public static class ParentListBean implements Serializable {

            private String avatar;
            /**
             * parentUserBusinessId is a field separate from the student's userBusinessId; nothing
             * here checks how the two relate.
             */
            private String parentUserBusinessId;
            private String username;
            /**
             * parentCodeName is free text stored as given.
             */
            private String parentCodeName;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getParentUserBusinessId() {
                return parentUserBusinessId;
            }

            public void setParentUserBusinessId(String parentUserBusinessId) {
                this.parentUserBusinessId = parentUserBusinessId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getParentCodeName() {
                return parentCodeName;
            }

            public void setParentCodeName(String parentCodeName) {
                this.parentCodeName = parentCodeName;
            }
        }
    }
}
