/*
 * Creates a CloseAccountPresenterImpl, stores it in the activity's closeAccountPresenter and
 * attaches the activity as its view. targetModel must be a CloseAccountAuthenticationActivity, or
 * the cast throws.
 */
package com.brirato.dingdong.my.ui.activity;

import com.brirato.dingdong.my.presenter.CloseAccountPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class CloseAccountAuthenticationActivity_mvp_injector {

    public void injectMVPAttr(Object targetModel) {

        CloseAccountAuthenticationActivity activity = (CloseAccountAuthenticationActivity) targetModel;
        activity.closeAccountPresenter = new CloseAccountPresenterImpl();
        ((BasePresenter) activity.closeAccountPresenter).onAttach(activity);

    }
}
