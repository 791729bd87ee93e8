/*
 * Declares a presenter contract whose single operation registers a phone account with a password.
 */
package com.telvanex.dingdong.login.presenter;

import com.telvanex.dingdong.login.view.RegisterMvpView;
import com.taltatia.library_base.base.MvpPresenter;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {

    void register(String account, String userPwd);
}
