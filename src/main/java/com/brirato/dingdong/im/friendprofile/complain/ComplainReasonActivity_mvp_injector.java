/*
 * Casts the target to ComplainReasonActivity, gives it its own new ComplainPresenterImpl and
 * attaches the activity to that presenter as its view.
 */
package com.brirato.dingdong.im.friendprofile.complain;

import com.taltatia.library_base.base.BasePresenter;

public class ComplainReasonActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        final ComplainReasonActivity instance = (ComplainReasonActivity) target;
        instance.complainPresenter = new ComplainPresenterImpl();
        ((BasePresenter) instance.complainPresenter).onAttach(instance);
    }
}
