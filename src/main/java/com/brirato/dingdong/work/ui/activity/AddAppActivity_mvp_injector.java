/*
 * Connects an AddAppActivity to its presenter. It casts the given object, stores a new
 * AddAppPresenterImpl in the activity's presenter field, and attaches the activity as that
 * presenter's view. Any other type fails the cast.
 */
package com.brirato.dingdong.work.ui.activity;

import com.brirato.dingdong.work.presenter.AddAppPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class AddAppActivity_mvp_injector {

    public void injectMVPAttr(Object activity) {
        AddAppActivity activity1 = (AddAppActivity) activity;
        activity1.presenter = new AddAppPresenterImpl();
        ((BasePresenter) activity1.presenter).onAttach(activity1);
    }
}
