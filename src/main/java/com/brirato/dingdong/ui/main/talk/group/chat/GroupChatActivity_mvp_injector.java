/*
 * Gives a GroupChatActivity its four presenters. Each one is created, stored in the matching
 * activity field and then attached with the activity as its view. The activity must therefore also
 * be an MvpView, or the casts throw.
 */
package com.brirato.dingdong.ui.main.talk.group.chat;

import com.brirato.dingdong.commonpresenter.SensitivePresenter3;
import com.brirato.dingdong.ui.main.talk.friendprofile.GroupPresenter;
import com.brirato.dingdong.ui.main.talk.group.notice.GroupNoticePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.base.MvpView;

import io.reactivex.disposables.CompositeDisposable;

//Automatically generate codes, do not modify.
public class GroupChatActivity_mvp_injector {

    public void injectMVPAttr(Object activity) {
        GroupChatActivity presenterProvider = (GroupChatActivity)activity;
        // Only the group presenter takes an argument, a fresh CompositeDisposable of its own.
        presenterProvider.iGroupPresenter = new GroupPresenter (new CompositeDisposable ());
        ((BasePresenter) presenterProvider.iGroupPresenter).onAttach((MvpView) presenterProvider);
        presenterProvider.presenter = new GroupChatPresenterImpl ();
        ((BasePresenter) presenterProvider.presenter).onAttach((MvpView) presenterProvider);
        presenterProvider.noticePresenter = new GroupNoticePresenterImpl ();
        ((BasePresenter) presenterProvider.noticePresenter).onAttach((MvpView) presenterProvider);
        presenterProvider.sensitivePresenter = new SensitivePresenter3 ();
        ((BasePresenter) presenterProvider.sensitivePresenter).onAttach((MvpView) presenterProvider);
    }
}
