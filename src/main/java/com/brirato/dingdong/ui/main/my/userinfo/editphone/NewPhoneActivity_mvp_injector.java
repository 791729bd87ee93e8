/*
 * Gives NewPhoneActivity a fresh UserPresenterImpl in userPresenter and attaches the activity to
 * it as the view before the presenter is used.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editphone;

import com.brirato.dingdong.commonpresenter.UserPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class NewPhoneActivity_mvp_injector {
    public void injectMVPAttr(Object obj) {
        NewPhoneActivity newPhoneActivity = (NewPhoneActivity) obj;
        newPhoneActivity.userPresenter = new UserPresenterImpl();
        ((BasePresenter) newPhoneActivity.userPresenter).onAttach(newPhoneActivity);

    }

}
