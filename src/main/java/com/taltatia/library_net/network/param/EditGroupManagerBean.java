/*
 * Request body naming a group id and a list of member account strings; both are null until set,
 * and the list is stored by reference rather than copied.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

public class EditGroupManagerBean implements Serializable {

    private String groupId;
    private List<String> memberList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }
}
