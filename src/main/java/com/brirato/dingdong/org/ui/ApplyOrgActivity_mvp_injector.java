/*
 * Creates an ApplyOrgPresenterImpl, stores it in the activity's presenter field and calls onAttach
 * with the activity; this must happen before any presenter call.
 */
package com.brirato.dingdong.org.ui;

import com.brirato.dingdong.org.presenter.ApplyOrgPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ApplyOrgActivity_mvp_injector {

    public void injectMVPAttr(Object target) {
        ApplyOrgActivity activity = ((ApplyOrgActivity) target);
        activity.presenter = new ApplyOrgPresenterImpl();
        ((BasePresenter) activity.presenter).onAttach(activity);

    }
}
