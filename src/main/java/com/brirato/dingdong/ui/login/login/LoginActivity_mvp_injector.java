/*
 * Creates the three presenters for a LoginActivity, stores them in its package-visible fields and
 * attaches the activity to each one; the casts fail unless the object passed in is a
 * LoginActivity.
 */
package com.brirato.dingdong.ui.login.login;

import com.brirato.dingdong.ui.login.register.RegisterNewPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

/**
 * Each presenter is cast to BasePresenter to call onAttach, so every implementation assigned here
 * must extend BasePresenter.
 */
public class LoginActivity_mvp_injector {

    /**
     * 注入MVP的Presenter
     */
    public void injectMVPAttr(Object activity) {

        ((LoginActivity) activity).register = new RegisterNewPresenterImpl();
        ((BasePresenter) ((LoginActivity) activity).register).onAttach(((LoginActivity) activity));
        ((LoginActivity) activity).mPresenter = new LoginPresenter2();
        ((BasePresenter) ((LoginActivity) activity).mPresenter).onAttach(((LoginActivity) activity));
        ((LoginActivity) activity).wechatPresenter = new WechatPresenterImpl();
        ((BasePresenter) ((LoginActivity) activity).wechatPresenter).onAttach(((LoginActivity) activity));
    }
}
