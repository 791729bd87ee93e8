/*
 * Callbacks for login results: success, an error code with message, IM login failure, logout and
 * senCode.
 */
package com.brirato.dingdong.biz_login;

import com.taltatia.library_base.base.MvpView;

public interface LoginMvpView extends MvpView {
    void onLoginSuccess();

    void onLoginError(int errCode, String errMsg);

    void onLoginIMFail();

    void onLogout();

    void senCode();
}
