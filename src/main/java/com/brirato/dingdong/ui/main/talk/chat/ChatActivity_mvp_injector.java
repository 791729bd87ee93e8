/*
 * Creates the three presenters ChatActivity uses, giving each constructor that takes one a new
 * CompositeDisposable, and attaches the activity as their view. The argument must be a
 * ChatActivity, and this must run before initView reads iHandleFilterDataPresenter.
 */
package com.brirato.dingdong.ui.main.talk.chat;

import com.brirato.dingdong.commonpresenter.SensitivePresenter3;
import com.brirato.dingdong.ui.main.talk.friendprofile.GroupPresenter;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class ChatActivity_mvp_injector {
    public void injectMVPAttr(Object object) {
        ChatActivity activity = (ChatActivity) object;
        activity.iGroupPresenter = new GroupPresenter(new CompositeDisposable());
        ((BasePresenter) activity.iGroupPresenter).onAttach(activity);
        activity.iHandleFilterDataPresenter = new HandleFilterDataPresenter(new CompositeDisposable());
        ((BasePresenter) activity.iHandleFilterDataPresenter).onAttach(activity);
        activity.sensitivePresenter = new SensitivePresenter3();
        ((BasePresenter) activity.sensitivePresenter).onAttach(activity);
    }
}
