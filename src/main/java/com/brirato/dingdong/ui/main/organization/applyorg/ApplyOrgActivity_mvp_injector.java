/*
 * Gives ApplyOrgActivity its presenter. injectMVPAttr stores a new ApplyOrgPresenterImpl in the
 * activity's presenter field and attaches the activity to it as its view.
 */
package com.brirato.dingdong.ui.main.organization.applyorg;

import com.taltatia.library_base.base.BasePresenter;

public class ApplyOrgActivity_mvp_injector {

    public void injectMVPAttr(Object activity) {
        ApplyOrgActivity tempActivity = (ApplyOrgActivity) activity;
        tempActivity.presenter =  new ApplyOrgPresenterImpl();
        ((BasePresenter)tempActivity.presenter).onAttach(tempActivity);
    }

}
