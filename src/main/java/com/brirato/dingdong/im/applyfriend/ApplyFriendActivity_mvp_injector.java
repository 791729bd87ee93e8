/*
 * Creates an ApplyFriendPresenterImpl, stores it in the activity's applyFriendPresenter field,
 * then attaches the activity to it through BasePresenter.onAttach.
 */
package com.brirato.dingdong.im.applyfriend;

import com.taltatia.library_base.base.BasePresenter;

public class ApplyFriendActivity_mvp_injector {

    public void injectMVPAttr(Object target) {

        ApplyFriendActivity activity = (ApplyFriendActivity) target;

        ((BasePresenter) (activity.applyFriendPresenter = new ApplyFriendPresenterImpl())).onAttach(activity);
    }
}
