/*
 * Creates a CloseAccountPresenterImpl, stores it in the target's closeAccountPresenter and
 * attaches the target as its view. targetModel must be a CloseAccountDialog4FreeUser, or the cast
 * throws.
 */
package com.brirato.dingdong.my.ui.activity;

import com.brirato.dingdong.my.presenter.CloseAccountPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class CloseAccountDialog4FreeUser_mvp_injector {

    public void injectMVPAttr(Object targetModel) {

        CloseAccountDialog4FreeUser activity = (CloseAccountDialog4FreeUser) targetModel;
        activity.closeAccountPresenter = new CloseAccountPresenterImpl();
        ((BasePresenter) activity.closeAccountPresenter).onAttach(activity);

    }
}
