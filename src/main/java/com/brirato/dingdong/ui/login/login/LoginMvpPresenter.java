/*
 * Declares what LoginActivity asks of its login presenter: password and SMS-code login, sending
 * codes, reading the saved account, and handling a token response, which WeChat login also feeds.
 */
package com.brirato.dingdong.ui.login.login;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.GetUserInfoBean;

/**
 * {@link LoginMvpPresenter} 是登陆页的Mvp Presenter
 */
public interface LoginMvpPresenter extends MvpPresenter<LoginMvpView> {

    void login(String account, String password);

    void loginSendCode(String phone);

    void phoneLogin(String phone, String authCode);

    String getLoginAccount();

    void handleResponse(String res, String account);

    void loginIM(UserInfo res);

    void logout(boolean backToLogin);

    void afterLogin(GetUserInfoBean res, String account);
}
