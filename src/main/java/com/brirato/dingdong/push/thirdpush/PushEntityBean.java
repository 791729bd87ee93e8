/*
 * Gson model for the outer offline push payload. The top-level object carries one entity, whose
 * fields map by name onto the JSON keys. Its content field holds a second JSON document that
 * OfflinePushUtils parses separately into PushMsgBean. EntityDTO also holds an entity of its own
 * type, so a payload nested one level deeper deserializes into the same shape.
 */
package com.brirato.dingdong.push.thirdpush;

public class PushEntityBean {

    public EntityDTO entity;

    public EntityDTO getEntity() {
        return entity;
    }

    public void setEntity(EntityDTO entity) {
        this.entity = entity;
    }

    public static class EntityDTO {

        public int action;
        public int chatType;
        /**
         * Holds JSON as a string, not an object; it is parsed again when a call is detected.
         */
        public String content;
        public String nickname;
        public String faceUrl;
        public int sendTime;
        /**
         * In a group call this becomes the sponsorID passed to the call screen.
         */
        public String sender;
        public int version;

        /**
         * Nested copy of the same structure; OfflinePushUtils reads only the outer level.
         */
        public EntityDTO entity;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public int getChatType() {
            return chatType;
        }

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSendTime() {
            return sendTime;
        }

        public void setSendTime(int sendTime) {
            this.sendTime = sendTime;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public EntityDTO getEntity() {
            return entity;
        }

        public void setEntity(EntityDTO entity) {
            this.entity = entity;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

    }
}
