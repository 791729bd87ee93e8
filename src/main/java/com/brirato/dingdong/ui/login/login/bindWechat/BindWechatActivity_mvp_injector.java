/*
 * Wires the three presenter fields of BindWechatActivity: each presenter is created, assigned and
 * then attached to the activity as its view, so the activity can call all three once injection
 * finishes.
 */
package com.brirato.dingdong.ui.login.login.bindWechat;

import com.brirato.dingdong.ui.login.login.LoginPresenter2;
import com.brirato.dingdong.ui.login.register.RegisterNewPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class BindWechatActivity_mvp_injector {

    /**
     * The target must be a BindWechatActivity, or the cast throws ClassCastException before any
     * field is set.
     */
    public void injectMVPAttr(Object target) {
        BindWechatActivity activity = (BindWechatActivity) target;
        activity.loginPresenter = new LoginPresenter2();
        ((BasePresenter) activity.loginPresenter).onAttach(activity);

        activity.registerPresenter = new RegisterNewPresenterImpl();
        ((BasePresenter) activity.registerPresenter).onAttach(activity);

        activity.presenter = new BindWechatPresenterImpl();
        ((BasePresenter) activity.presenter).onAttach(activity);
    }
    
}
