/*
 * Plain data holder for a notice's id, text, creation time and creator display fields, plus a
 * nested list of readers, each with a user id, avatar and display name. Each setter stores the
 * given reference and each getter returns it unchanged, so every field is null until set. Both
 * classes are Serializable, so an instance can be serialized whole, reader list included.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

/**
 * One group notice and who has read it.
 */
public class ChatNoticeDetailRes implements Serializable {

    private String id;
    private String content;
    /**
     * A String with no format enforced here, so any parsing or ordering by time has to happen
     * elsewhere.
     */
    private String createTime;
    private String createUserShowName;
    private String createUserShowAvatar;
    /**
     * Null until set, and an empty list is not the same as null, so check both before counting
     * readers; the caller's list is kept by reference, not copied.
     */
    private List<ReadUserInfoListDTO> readUserInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCreateUserShowName() {
        return createUserShowName;
    }

    public void setCreateUserShowName(String createUserShowName) {
        this.createUserShowName = createUserShowName;
    }

    public String getCreateUserShowAvatar() {
        return createUserShowAvatar;
    }

    public void setCreateUserShowAvatar(String createUserShowAvatar) {
        this.createUserShowAvatar = createUserShowAvatar;
    }

    public List<ReadUserInfoListDTO> getReadUserInfoList() {
        return readUserInfoList;
    }

    public void setReadUserInfoList(List<ReadUserInfoListDTO> readUserInfoList) {
        this.readUserInfoList = readUserInfoList;
    }

    /**
     * Also Serializable, since the outer class holds a list of these and serializing it needs
     * every element to be serializable.
     */
    public static class ReadUserInfoListDTO implements Serializable {

        private String userId;
        private String avatar;
        private String showName;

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

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }
}
