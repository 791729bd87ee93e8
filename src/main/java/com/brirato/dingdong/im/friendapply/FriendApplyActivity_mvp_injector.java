/*
 * Creates the screen's relationship presenter and friend-apply presenter, assigns them to the
 * activity's fields and attaches each one to the activity. It has to run before
 * FriendApplyActivity.initView, which calls relationshipPresenter without creating it.
 */
package com.brirato.dingdong.im.friendapply;

import com.brirato.dingdong.im.presenter.RelationshipPresenter;
import com.taltatia.library_base.base.BasePresenter;

public class FriendApplyActivity_mvp_injector {
    public void injectMVPAttr(Object activity) {
        FriendApplyActivity friendApplyActivity = (FriendApplyActivity) activity;
        friendApplyActivity.relationshipPresenter = new RelationshipPresenter();
        ((BasePresenter) friendApplyActivity.relationshipPresenter).onAttach(friendApplyActivity);

        friendApplyActivity.friendApplyPresenter = new FriendApplyPresenterImpl();
        ((BasePresenter) friendApplyActivity.friendApplyPresenter).onAttach(friendApplyActivity);
    }
}
