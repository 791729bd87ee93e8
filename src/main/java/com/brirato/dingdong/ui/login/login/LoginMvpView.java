/*
 * Declares the callbacks that LoginActivity implements for its login presenter.
 */
package com.brirato.dingdong.ui.login.login;

import com.taltatia.library_base.base.MvpView;

/**
 * {@link LoginMvpView } 是登陆页的MvpView
 */
public interface LoginMvpView extends MvpView {

    void onLoginSuccess();

    void onLoginIMFail();

    void onLogout();

    void senCode();

    void toRegister();

}
