/*
 * Wires the presenters for BindWechatActivity. For each one it creates the presenter, stores it in
 * the activity field, then attaches the activity as its view.
 */
package com.telvanex.dingdong.login.ui;

import com.telvanex.dingdong.login.presenter.LoginPresenter2;
import com.telvanex.dingdong.login.presenter.RegisterNewPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class BindWechatActivity_mvp_injector {
    public void injectMVPAttr(Object targetObj) {
        BindWechatActivity target = (BindWechatActivity) targetObj;
        target.loginPresenter = new LoginPresenter2();
        ((BasePresenter) target.loginPresenter).onAttach(target);

        target.registerPresenter = new RegisterNewPresenterImpl();
        ((BasePresenter) target.registerPresenter).onAttach(target);
    }

}
