/*
 * Connects an AllAppActivity to its presenter. It casts the given object, stores a new
 * AllAppPresenterImpl in the activity's presenter field, and attaches the activity as that
 * presenter's view. Any other type fails the cast.
 */
package com.brirato.dingdong.work.ui.activity;

import com.brirato.dingdong.work.presenter.AllAppPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class AllAppActivity_mvp_injector {

    public void injectMVPAttr(Object activity) {
        AllAppActivity activity1 = (AllAppActivity) activity;
        activity1.presenter = new AllAppPresenterImpl();
        ((BasePresenter) activity1.presenter).onAttach(activity1);
    }
}
