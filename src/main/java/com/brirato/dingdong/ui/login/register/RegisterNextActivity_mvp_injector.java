/*
 * Sets up three presenters for RegisterNextActivity: RegisterNewPresenterImpl, LoginPresenter2 and
 * BindWechatPresenterImpl. Each is created and attached to the activity as its view before the
 * next one is made. The target must be a RegisterNextActivity, or the cast fails.
 */
package com.brirato.dingdong.ui.login.register;

import com.brirato.dingdong.ui.login.login.LoginPresenter2;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class RegisterNextActivity_mvp_injector {

    public void injectMVPAttr(Object target) {
        RegisterNextActivity activity = (RegisterNextActivity) target;
        activity.mPresenter = new RegisterNewPresenterImpl();
        ((BasePresenter) activity.mPresenter).onAttach(activity);

        activity.loginPresenter = new LoginPresenter2();
        ((BasePresenter) activity.loginPresenter).onAttach(activity);

        activity.wechatPresenter = new BindWechatPresenterImpl();
        ((BasePresenter) activity.wechatPresenter).onAttach(activity);
    }
    
}
