/*
 * Stores a new IDCareCertifiedPresenterImpl in the activity's presenter field and attaches the
 * activity to it as its view.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth;

import com.taltatia.library_base.base.BasePresenter;

public class RealAuthNotCertifiedActivity_mvp_injector {
    public void injectMVPAttr(Object obj) {
        RealAuthNotCertifiedActivity realAuthNotCertifiedActivity = (RealAuthNotCertifiedActivity) obj;
        realAuthNotCertifiedActivity.presenter = new IDCareCertifiedPresenterImpl();
        ((BasePresenter) realAuthNotCertifiedActivity.presenter).onAttach(realAuthNotCertifiedActivity);
    }

}
