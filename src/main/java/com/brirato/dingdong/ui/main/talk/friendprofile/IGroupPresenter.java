/*
 * Presenter contract for GroupMVPView with one request: getGroupInfo by group ID.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import com.taltatia.library_base.base.MvpPresenter;

public interface IGroupPresenter extends MvpPresenter<GroupMVPView> {

    void getGroupInfo(String groupID);

}
