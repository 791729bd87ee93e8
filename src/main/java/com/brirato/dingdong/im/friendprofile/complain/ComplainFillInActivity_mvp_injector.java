/*
 * Casts the target to ComplainFillInActivity, gives it a new ComplainPresenterImpl and attaches
 * the activity to that presenter as its view.
 */
package com.brirato.dingdong.im.friendprofile.complain;

import com.taltatia.library_base.base.BasePresenter;

public class ComplainFillInActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        final ComplainFillInActivity instance = (ComplainFillInActivity) target;
        instance.complainPresenter = new ComplainPresenterImpl();
        ((BasePresenter) instance.complainPresenter).onAttach(instance);
    }
}
