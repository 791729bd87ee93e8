/*
 * Requests a group screen can make, one per kind of data; GroupPresenter answers each through a
 * GroupMVPView callback.
 */
package com.brirato.dingdong.im.friendprofile;

import com.taltatia.library_base.base.MvpPresenter;

public interface IGroupPresenter extends MvpPresenter<GroupMVPView> {
    void getGroupInfo(String groupId);
    void getGroupMember(String groupId);
    void getMuteInfo(String groupId);
    void getGroupRole(String groupId, String userId);
}
