/*
 * Gives RegisterActivity its mPresenter, a new RegisterNewPresenterImpl attached to the activity,
 * which sendCheckCode uses for the phone check.
 */
package com.brirato.dingdong.ui.login.register;

import com.taltatia.library_base.base.BasePresenter;

public class RegisterActivity_mvp_injector {

    public void injectMVPAttr(Object target) {
        RegisterActivity activity = (RegisterActivity) target;
        activity.mPresenter = new RegisterNewPresenterImpl();
        ((BasePresenter) activity.mPresenter).onAttach(activity);
    }
    
}
