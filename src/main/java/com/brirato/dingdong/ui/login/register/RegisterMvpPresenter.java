/*
 * Presenter contract for registration, bound to a RegisterMvpView, with one account-and-password
 * call.
 */
package com.brirato.dingdong.ui.login.register;

import com.taltatia.library_base.base.MvpPresenter;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {

    void register(String account, String password);

}
