/*
 * Response holder for a group. It has ids, a notice count and int settings at the top level, one
 * nested object for the latest notice, and another that sorts members into five lists. Every level
 * is its own Serializable static class, so the whole tree can be serialized together. Getters
 * return the stored objects directly, so code that reads groupInfoIdentityUser and then a list
 * from it must null-check both levels. The int fields read 0 until set.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

/**
 * One IM group as our backend knows it.
 */
public class GroupInfoRes implements Serializable {

    private String id;
    private String classId;
    /**
     * A String, not a number, so parse it before comparing or adding, and expect null when it was
     * never set.
     */
    private String groupNoticeCount;
    private int groupType;
    /**
     * The meaning of addMemberRule and forbidWordsStatus is not defined in this class; 0 is both a
     * possible value and what an unset field reads.
     */
    private int addMemberRule;
    private int forbidWordsStatus;
    private int isAutomaticCreate;
    /**
     * Null until set; check it before reading content or createTime.
     */
    private GroupNoticeInfoDTO groupNoticeInfo;
    /**
     * Null until set, and each of its five lists can be null on its own, so check both levels.
     */
    private GroupInfoIdentityUserDTO groupInfoIdentityUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGroupNoticeCount() {
        return groupNoticeCount;
    }

    public void setGroupNoticeCount(String groupNoticeCount) {
        this.groupNoticeCount = groupNoticeCount;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getAddMemberRule() {
        return addMemberRule;
    }

    public void setAddMemberRule(int addMemberRule) {
        this.addMemberRule = addMemberRule;
    }

    public int getForbidWordsStatus() {
        return forbidWordsStatus;
    }

    public void setForbidWordsStatus(int forbidWordsStatus) {
        this.forbidWordsStatus = forbidWordsStatus;
    }

    public int getIsAutomaticCreate() {
        return isAutomaticCreate;
    }

    public void setIsAutomaticCreate(int isAutomaticCreate) {
        this.isAutomaticCreate = isAutomaticCreate;
    }

    public GroupNoticeInfoDTO getGroupNoticeInfo() {
        return groupNoticeInfo;
    }

    public void setGroupNoticeInfo(GroupNoticeInfoDTO groupNoticeInfo) {
        this.groupNoticeInfo = groupNoticeInfo;
    }

    public GroupInfoIdentityUserDTO getGroupInfoIdentityUser() {
        return groupInfoIdentityUser;
    }

    public void setGroupInfoIdentityUser(GroupInfoIdentityUserDTO groupInfoIdentityUser) {
        this.groupInfoIdentityUser = groupInfoIdentityUser;
    }

    /**
     * Holds only the notice text and creation time, with no id, author or readers;
     * ChatNoticeDetailRes carries the fuller record.
     */
    public static class GroupNoticeInfoDTO implements Serializable {

        private String content;
        private String createTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Five separate lists, and nothing here stops the same user from appearing in more than one,
     * for example in both the admin list and the teacher list.
     */
    public static class GroupInfoIdentityUserDTO implements Serializable {

        private List<GroupUserInfoByDD> groupAdminIdentityList;
        private List<GroupUserInfoByDD> groupMemberIdentityList;
        private List<GroupUserInfoByDD> parentIdentityList;
        private List<GroupUserInfoByDD> studentIdentityList;
        private List<GroupUserInfoByDD> teacherIdentityList;

        public List<GroupUserInfoByDD> getGroupAdminIdentityList() {
            return groupAdminIdentityList;
        }

        public void setGroupAdminIdentityList(List<GroupUserInfoByDD> groupAdminIdentityList) {
            this.groupAdminIdentityList = groupAdminIdentityList;
        }

        public List<GroupUserInfoByDD> getGroupMemberIdentityList() {
            return groupMemberIdentityList;
        }

        public void setGroupMemberIdentityList(List<GroupUserInfoByDD> groupMemberIdentityList) {
            this.groupMemberIdentityList = groupMemberIdentityList;
        }

        public List<GroupUserInfoByDD> getParentIdentityList() {
            return parentIdentityList;
        }

        public void setParentIdentityList(List<GroupUserInfoByDD> parentIdentityList) {
            this.parentIdentityList = parentIdentityList;
        }

        public List<GroupUserInfoByDD> getStudentIdentityList() {
            return studentIdentityList;
        }

        public void setStudentIdentityList(List<GroupUserInfoByDD> studentIdentityList) {
            this.studentIdentityList = studentIdentityList;
        }

        public List<GroupUserInfoByDD> getTeacherIdentityList() {
            return teacherIdentityList;
        }

        public void setTeacherIdentityList(List<GroupUserInfoByDD> teacherIdentityList) {
            this.teacherIdentityList = teacherIdentityList;
        }

        public static class GroupUserInfoByDD implements Serializable {

            private String userId;
            private String username;
            private String avatar;
            /**
             * A plain int, so a member whose type was never filled reads 0, which matches none of
             * the role codes listed on the getter.
             */
            private int memberType;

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

            /** The member's role in the group: 400 owner, 300 admin, 200 member. */
            public int getMemberType() {
                return memberType;
            }
        }
    }
}
