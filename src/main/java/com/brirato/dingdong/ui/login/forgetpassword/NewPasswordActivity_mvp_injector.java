/*
 * Gives a NewPasswordActivity two presenters, a ForgetPasswordPresenterImpl and a
 * ValidModifyPasswordPresenterImpl, and attaches the activity as view to each right after storing
 * it.
 */
package com.brirato.dingdong.ui.login.forgetpassword;

import com.brirato.dingdong.commonpresenter.ValidModifyPasswordPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class NewPasswordActivity_mvp_injector {
    public void injectMVPAttr(Object activity) {
        NewPasswordActivity newPasswordActivity = (NewPasswordActivity) activity;
        newPasswordActivity.forgetPasswordPresenter = new ForgetPasswordPresenterImpl();
        ((BasePresenter) newPasswordActivity.forgetPasswordPresenter).onAttach(newPasswordActivity);
        // This presenter gets its own onAttach, so both presenters report back to the same
        // activity.
        newPasswordActivity.validModifyPasswordPresenter = new ValidModifyPasswordPresenterImpl();
        ((BasePresenter) newPasswordActivity.validModifyPasswordPresenter).onAttach(newPasswordActivity);
    }
}
