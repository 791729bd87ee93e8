/*
 * Gives a ComplainReasonActivity a new ComplainPresenterImpl and attaches the activity to it as a
 * BasePresenter before the presenter is used.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain;

import com.taltatia.library_base.base.BasePresenter;

public class ComplainReasonActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        ComplainReasonActivity activity = ((ComplainReasonActivity) target);
        activity.complainPresenter = new ComplainPresenterImpl();
        ((BasePresenter) activity.complainPresenter).onAttach(activity);
    }
}
