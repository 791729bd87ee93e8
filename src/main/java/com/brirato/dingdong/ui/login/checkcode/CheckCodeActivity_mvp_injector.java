/*
 * Wires the six presenters a CheckCodeActivity uses for its login, forgotten-password,
 * password-change, phone-change, registration and WeChat-binding flows. Each is created, stored in
 * the activity's package-private field and then attached with BasePresenter.onAttach, so every
 * presenter is ready before the activity reacts to input.
 */
package com.brirato.dingdong.ui.login.checkcode;

import com.brirato.dingdong.commonpresenter.UserPresenterImpl;
import com.brirato.dingdong.commonpresenter.ValidModifyPasswordPresenterImpl;
import com.brirato.dingdong.ui.login.forgetpassword.ForgetPasswordPresenterImpl;
import com.brirato.dingdong.ui.login.login.LoginPresenter2;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatPresenterImpl;
import com.brirato.dingdong.ui.login.register.RegisterNewPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

/**
 * MVP 属性注入
 **/
public class CheckCodeActivity_mvp_injector {
    public void injectMVPAttr(Object object) {
        CheckCodeActivity activity = (CheckCodeActivity) object;

        activity.forgetPasswordPresenter = new ForgetPasswordPresenterImpl();
        ((BasePresenter) activity.forgetPasswordPresenter).onAttach(activity);
        activity.registerNewPresenter = new RegisterNewPresenterImpl();
        ((BasePresenter) activity.registerNewPresenter).onAttach(activity);

                        // The login presenter is the same LoginPresenter2 type the other injectors
                        // create; like every entry here it is cast to BasePresenter, so an
                        // implementation that is not a BasePresenter would fail with a
                        // ClassCastException.
                        activity.mPresenter = new LoginPresenter2();
                        ((BasePresenter) activity.mPresenter).onAttach(activity);

                        activity.bindPresenter = new BindWechatPresenterImpl();
                        ((BasePresenter) activity.bindPresenter).onAttach(activity);

                        activity.userPresenter = new UserPresenterImpl();
                        ((BasePresenter) activity.userPresenter).onAttach(activity);

                        activity.validModifyPasswordPresenter = new ValidModifyPasswordPresenterImpl();
                        ((BasePresenter) activity.validModifyPasswordPresenter).onAttach(activity);

    }
}
