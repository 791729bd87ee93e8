/*
 * Creates a ForgetPasswordPresenterImpl, stores it in the activity's presenter field and attaches
 * the activity as its view. The argument must be a ForgetPasswordActivity, or the cast throws.
 */
package com.brirato.dingdong.ui.login.forgetpassword;

import com.taltatia.library_base.base.BasePresenter;

public class ForgetPasswordActivity_mvp_injector {
    public void injectMVPAttr(Object activity) {
        ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) activity;
        forgetPasswordActivity.forgetPasswordPresenter = new ForgetPasswordPresenterImpl();
        ((BasePresenter) forgetPasswordActivity.forgetPasswordPresenter).onAttach(forgetPasswordActivity);
    }
}
