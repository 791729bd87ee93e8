/*
 * Creates a UserPresenterImpl, stores it in EditPhoneActivity.userPresenter, and attaches the
 * activity as its view, so presenter calls can reach the screen.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editphone;

import com.brirato.dingdong.commonpresenter.UserPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class EditPhoneActivity_mvp_injector {
    public void injectMVPAttr(Object obj) {
        EditPhoneActivity editPhoneActivity = (EditPhoneActivity) obj;
        editPhoneActivity.userPresenter = new UserPresenterImpl();
        ((BasePresenter) editPhoneActivity.userPresenter).onAttach(editPhoneActivity);
    }

}
