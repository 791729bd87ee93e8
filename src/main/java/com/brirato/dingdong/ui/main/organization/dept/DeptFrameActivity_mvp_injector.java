/*
 * Creates a DeptFramePresenterImpl, stores it in the activity's field p, then casts it to
 * BasePresenter and attaches the activity to it as its view.
 */
package com.brirato.dingdong.ui.main.organization.dept;

import com.taltatia.library_base.base.BasePresenter;

public class DeptFrameActivity_mvp_injector {
    public void injectMVPAttr(Object t) {
        ((DeptFrameActivity) t).p = new DeptFramePresenterImpl();
        ((BasePresenter) ((DeptFrameActivity) t).p).onAttach((DeptFrameActivity) t);
    }
}
