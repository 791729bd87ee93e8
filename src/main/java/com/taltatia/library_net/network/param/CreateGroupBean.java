/*
 * Request body for creating a group: a name, a face image URL, an owner account, a class id, two
 * int settings and the initial member list. The int fields groupType and isAutomaticCreate read 0
 * when never set, so a caller that forgets them still carries 0. The String and List fields stay
 * null instead.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

public class CreateGroupBean implements Serializable {

    private String name;
    private String faceUrl;
    private String ownerAccount;
    private String classId;
    private int groupType;
    /**
     * A plain int rather than a boolean, so any number can be stored here and nothing limits it to
     * 0 or 1.
     */
    private int isAutomaticCreate;
    /**
     * Member account ids; the setter keeps the caller's list by reference, so later changes to
     * that list show up here.
     */
    private List<String> memberList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getIsAutomaticCreate() {
        return isAutomaticCreate;
    }

    public void setIsAutomaticCreate(int isAutomaticCreate) {
        this.isAutomaticCreate = isAutomaticCreate;
    }

    public List<String> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }
}
