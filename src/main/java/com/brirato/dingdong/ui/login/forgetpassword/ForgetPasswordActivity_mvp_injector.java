package com.brirato.dingdong.ui.login.forgetpassword;

import com.taltatia.library_base.base.BasePresenter;

public class ForgetPasswordActivity_mvp_injector {
    public void injectMVPAttr(Object activity) {
        ForgetPasswordActivity UserActivity = (ForgetPasswordActivity) activity;
        // Creates the presenter and attaches the activity as its view. The field must stay
        // package-visible.
        UserActivity.forgetPasswordPresenter = new ForgetPasswordPresenterImpl();
        ((BasePresenter) UserActivity.forgetPasswordPresenter).onAttach(UserActivity);
    }
}
