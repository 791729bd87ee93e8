/*
 * Creates ApplyFriendPresenterImpl into iApplyFriendPresenter and attaches the activity as its
 * view, so onClick can call applyFriend.
 */
package com.brirato.dingdong.ui.main.talk.applyfriend;

import com.taltatia.library_base.base.BasePresenter;

public class ApplyFriendActivity_mvp_injector {
    public void injectMVPAttr(Object activity) {
        ApplyFriendActivity injectObj = (ApplyFriendActivity) activity;
        injectObj.iApplyFriendPresenter = new ApplyFriendPresenterImpl();
        ((BasePresenter)injectObj.iApplyFriendPresenter).onAttach(injectObj);
    }
}
