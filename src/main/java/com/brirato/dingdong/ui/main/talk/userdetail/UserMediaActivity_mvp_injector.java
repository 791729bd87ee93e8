/*
 * Assigns a new IMPresenterImpl to UserMediaActivity's imPresenter and attaches the activity as
 * its view, matching how UserDetailActivity gets its IM presenter.
 */
package com.brirato.dingdong.ui.main.talk.userdetail;

import com.brirato.dingdong.commonpresenter.IMPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class UserMediaActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        UserMediaActivity t = (UserMediaActivity) target;

        t.imPresenter = new IMPresenterImpl();

        ((BasePresenter) t.imPresenter).onAttach(t);

    }
}
