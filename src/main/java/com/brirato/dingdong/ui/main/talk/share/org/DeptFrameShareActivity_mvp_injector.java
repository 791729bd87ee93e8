/*
 * Stores a new DeptFramePresenterImpl in DeptFrameShareActivity's field p and registers the
 * activity as its view through BasePresenter.onAttach.
 */
package com.brirato.dingdong.ui.main.talk.share.org;

import com.brirato.dingdong.org.presenter.DeptFramePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class DeptFrameShareActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        DeptFrameShareActivity t = (DeptFrameShareActivity) target;

        t.p = new DeptFramePresenterImpl();

        ((BasePresenter) t.p).onAttach(t);

    }
}
