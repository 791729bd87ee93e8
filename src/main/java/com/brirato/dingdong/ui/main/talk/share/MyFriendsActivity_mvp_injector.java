/*
 * Stores a new MessagePresenterImpl from the im package in MyFriendsActivity's groupTypeP and
 * attaches the activity as that presenter's view.
 */
package com.brirato.dingdong.ui.main.talk.share;

import com.brirato.dingdong.im.MessagePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class MyFriendsActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        MyFriendsActivity t = (MyFriendsActivity) target;

        t.groupTypeP = new MessagePresenterImpl();

        ((BasePresenter) t.groupTypeP).onAttach(t);
    }
}
