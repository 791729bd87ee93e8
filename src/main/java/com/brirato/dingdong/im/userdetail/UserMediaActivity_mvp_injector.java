/*
 * Creates an IMPresenterImpl, stores it on the given UserMediaActivity and attaches the activity
 * to it; any other object type fails the cast.
 */
package com.brirato.dingdong.im.userdetail;

import com.brirato.dingdong.im.presenter.IMPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class UserMediaActivity_mvp_injector {
    public void injectMVPAttr(Object t) {
        UserMediaActivity activity = (UserMediaActivity) t;
        activity.imPresenter = new IMPresenterImpl();
        ((BasePresenter) activity.imPresenter).onAttach(activity);
    }
}
