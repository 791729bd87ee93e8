/*
 * Wires SettingActivity's login presenter: it casts the target, creates a LoginPresenter2 and
 * attaches the activity as its view; any other target type throws ClassCastException.
 */
package com.brirato.dingdong.ui.main.my.setting;

import com.brirato.dingdong.ui.login.login.LoginPresenter2;
import com.taltatia.library_base.base.BasePresenter;

public class SettingActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        SettingActivity mTarget = (SettingActivity) target;
        mTarget.loginPresenter = new LoginPresenter2();
        ((BasePresenter) mTarget.loginPresenter).onAttach(mTarget);
    }
}
