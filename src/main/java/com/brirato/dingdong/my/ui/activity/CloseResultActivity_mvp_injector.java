/*
 * Creates a CloseAccountPresenterImpl, stores it in closeAccountPresenter and attaches the
 * activity as its view. targetModel must be a CloseResultActivity, or the cast throws.
 */
package com.brirato.dingdong.my.ui.activity;

import com.brirato.dingdong.my.presenter.CloseAccountPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class CloseResultActivity_mvp_injector {

    public void injectMVPAttr(Object targetModel) {

        CloseResultActivity activity = (CloseResultActivity) targetModel;
        activity.closeAccountPresenter = new CloseAccountPresenterImpl();
        ((BasePresenter) activity.closeAccountPresenter).onAttach(activity);

    }
}
