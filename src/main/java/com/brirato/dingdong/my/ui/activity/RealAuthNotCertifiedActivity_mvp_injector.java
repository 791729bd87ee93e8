/*
 * Creates an IDCareCertifiedPresenterImpl, stores it in RealAuthNotCertifiedActivity's presenter
 * field and attaches the activity to it as its view. Passing any other instance type fails the
 * cast.
 */
package com.brirato.dingdong.my.ui.activity;

import com.brirato.dingdong.my.presenter.IDCareCertifiedPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class RealAuthNotCertifiedActivity_mvp_injector {

    public void injectMVPAttr(Object instance) {
        RealAuthNotCertifiedActivity target = (RealAuthNotCertifiedActivity) instance;

        target.presenter = new IDCareCertifiedPresenterImpl();
        ((BasePresenter) target.presenter).onAttach(target);


    }
}
