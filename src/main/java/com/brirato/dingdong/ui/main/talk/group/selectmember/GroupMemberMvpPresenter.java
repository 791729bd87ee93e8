/*
 * Presenter contract for the group member picker: load a group's information, given the group id.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember;

import com.taltatia.library_base.base.MvpPresenter;

public interface GroupMemberMvpPresenter<V extends GroupMemberSelectMVPView> extends MvpPresenter<V> {
    void getGroupInfo(String groupId);
}
