package com.brirato.dingdong.ui.login.forgetpassword;

import com.brirato.dingdong.commonpresenter.ValidModifyPasswordPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class NewPasswordActivity_mvp_injector {
    public void injectMVPAttr(Object activity) {
        NewPasswordActivity UserActivity = (NewPasswordActivity) activity;
        // Both presenters attach to the same activity, so it serves as the view for each.
        UserActivity.forgetPasswordPresenter = new ForgetPasswordPresenterImpl();
        ((BasePresenter) UserActivity.forgetPasswordPresenter).onAttach(UserActivity);
        UserActivity.validModifyPasswordPresenter = new ValidModifyPasswordPresenterImpl();
        ((BasePresenter) UserActivity.validModifyPasswordPresenter).onAttach(UserActivity);
    }
}
