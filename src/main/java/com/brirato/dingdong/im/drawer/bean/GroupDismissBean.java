/*
 * Notice of a group being dissolved, with the group's id and name, a content text and the time of
 * dissolution.
 */
package com.brirato.dingdong.im.drawer.bean;

public class GroupDismissBean {
    private String destroyContent;
    /**
     * Held as plain text. Nothing here parses it, so its format is whatever the sender wrote.
     */
    private String destroyTime;
    private String groupId;
    private String groupName;

    public String getDestroyContent() {
        return destroyContent;
    }

    public String getDestroyTime() {
        return destroyTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setDestroyContent(String destroyContent) {
        this.destroyContent = destroyContent;
    }

    public void setDestroyTime(String destroyTime) {
        this.destroyTime = destroyTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
