/*
 * Declares what a login presenter bound to a LoginMvpView must offer. It covers
 * account-and-password login, sending a phone code, a captcha-backed variant, IM login, logout and
 * the step after user info and a token arrive.
 */
package com.telvanex.dingdong.login.presenter;

import com.brirato.dingdong.biz_login.LoginMvpView;
import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.GetUserInfoBean;

public interface LoginMvpPresenter extends MvpPresenter<LoginMvpView> {

    void login(String account, String userPwd);
    void loginSendCode(String userPhone);
    void loginWithCaptchaData(String phone, String aid, String randstr, String ticket, String errorCode);

    void handleResponse(String identify, String nickName, int type);

    String getLoginAccount();

    void logout(boolean showLoading);

    void loginIM(UserInfo userInfo, boolean syncUserInfo);

    void phoneLogin(String account, String passWord);

    void afterLogin(GetUserInfoBean userInfoBean, String token, int loginType);
}
