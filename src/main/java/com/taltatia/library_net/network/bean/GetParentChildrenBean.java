/*
 * Groups one UserInfoBean with a list of StudentListBean entries, each pairing a user id, name and
 * avatar with a relation string. The two nested classes have the same userId, username and avatar
 * fields but are separate types. An entry from studentList therefore cannot be used where a
 * UserInfoBean is expected without copying its fields. Nothing here links an entry to the userInfo
 * record, and relation is free text with no fixed set of values.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class GetParentChildrenBean implements Serializable {

    private UserInfoBean userInfo;
    /**
     * Null until setStudentList is called; an empty list means there are no entries, while null
     * means the list was never set.
     */
    private List<StudentListBean> studentList;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<StudentListBean> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentListBean> studentList) {
        this.studentList = studentList;
    }

    public static class UserInfoBean implements Serializable {

        private String userId;
        private String username;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class StudentListBean implements Serializable {

        private String userId;
        private String avatar;
        /**
         * relation is stored as given, and no value is rejected.
         */
        private String relation;
        private String username;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
