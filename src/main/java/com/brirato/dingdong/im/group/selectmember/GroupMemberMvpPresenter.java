/*
 * Presenter contract for member selection, adding one call that loads a group's information from a
 * string id.
 */
package com.brirato.dingdong.im.group.selectmember;

import com.taltatia.library_base.base.MvpPresenter;

/**
 * 群成员选择
 */
public interface GroupMemberMvpPresenter<V extends GroupMemberSelectMVPView> extends MvpPresenter<V> {

    void getGroupInfo(String account);

}
