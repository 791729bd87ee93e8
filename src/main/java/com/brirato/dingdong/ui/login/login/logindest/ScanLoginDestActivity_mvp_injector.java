/*
 * Gives ScanLoginDestActivity a new QrcodeLoginPresenterImpl and attaches the activity to it as
 * its view; the target must be that activity type.
 */
package com.brirato.dingdong.ui.login.login.logindest;

import com.taltatia.library_base.base.BasePresenter;

public class ScanLoginDestActivity_mvp_injector {

    public void injectMVPAttr(Object target) {
        ScanLoginDestActivity activity = (ScanLoginDestActivity) target;
        activity.qrcodeLoginPresenter = new QrcodeLoginPresenterImpl();
        ((BasePresenter) activity.qrcodeLoginPresenter).onAttach(activity);
    }
    
}
