/*
 * Fills CheckCodeActivity's forget-password, login and register presenter fields with new
 * implementations and attaches each to the activity as its view. The cast in injectMVPAttr means
 * the target must be a CheckCodeActivity, and those fields stay null until this runs.
 */
package com.telvanex.dingdong.login.ui;

import com.telvanex.dingdong.login.presenter.ForgetPasswordPresenter;
import com.telvanex.dingdong.login.presenter.ForgetPasswordPresenterImpl;
import com.telvanex.dingdong.login.presenter.LoginMvpPresenter;
import com.telvanex.dingdong.login.presenter.LoginPresenter2;
import com.telvanex.dingdong.login.presenter.RegisterNewPresenter;
import com.telvanex.dingdong.login.presenter.RegisterNewPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class CheckCodeActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        CheckCodeActivity owner = (CheckCodeActivity) target;
        ForgetPasswordPresenter forgetPasswordPresenter = new ForgetPasswordPresenterImpl();
        owner.forgetPasswordPresenter=forgetPasswordPresenter;
        ((BasePresenter) forgetPasswordPresenter).onAttach(owner);
        // LoginPresenter2 backs the loginPresenter field used for phone login and its resend.
        LoginMvpPresenter loginPresenter = new LoginPresenter2();
        owner.loginPresenter=loginPresenter;
        ((BasePresenter) loginPresenter).onAttach(owner);
        RegisterNewPresenter registerNewPresenter = new RegisterNewPresenterImpl();
        owner.registerNewPresenter=registerNewPresenter;
        ((BasePresenter) registerNewPresenter).onAttach(owner);
    }
}
