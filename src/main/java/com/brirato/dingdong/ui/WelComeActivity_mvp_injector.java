/*
 * Gives a WelComeActivity its login presenter: a LoginPresenter2 is created, stored in the
 * activity's field and then attached to the activity.
 */
package com.brirato.dingdong.ui;

import com.brirato.dingdong.ui.login.login.LoginPresenter2;
import com.taltatia.library_base.base.BasePresenter;

/**
 * MVP 属性注入
 **/
public class WelComeActivity_mvp_injector {
    public void injectMVPAttr(Object object) {
        WelComeActivity activity = (WelComeActivity) object;

        activity.loginPresenter = new LoginPresenter2();
        ((BasePresenter) activity.loginPresenter).onAttach(activity);
    }
}
