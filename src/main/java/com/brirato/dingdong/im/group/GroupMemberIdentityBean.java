/*
 * Serializable holder for one member section: an identity code, its member list, a size count and
 * a gt code. GroupMemberAdapter reads identity, gt and list to label the section and fill its
 * grid.
 */
package com.brirato.dingdong.im.group;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.io.Serializable;
import java.util.List;

public class GroupMemberIdentityBean implements Serializable {

    public int identity;
    public List<GroupMemberInfo> list;

    /**
     * Set separately and not derived from list, so it can differ from the list's length.
     */
    public int size = 0;

    /**
     * Has no setter, so it is set only by the four-argument constructor; the empty constructor
     * leaves it 0.
     */
    private int gt;

    public GroupMemberIdentityBean() {
    }

    public GroupMemberIdentityBean(int identity, List<GroupMemberInfo> list, int size, int gt) {
        setIdentity(identity);
        setList(list);
        this.size = size;
        this.gt = gt;
    }

    public int getGt() {
        return gt;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public List<GroupMemberInfo> getList() {
        return list;
    }

    public void setList(List<GroupMemberInfo> list) {
        this.list = list;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
