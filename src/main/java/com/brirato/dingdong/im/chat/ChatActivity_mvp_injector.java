/*
 * Builds the four presenters ChatActivity uses, in the order chat, risk content, group, sensitive.
 * Each one is assigned to its activity field before the activity is attached to it via
 * BasePresenter.onAttach. GroupPresenter is the only one constructed with an argument, a fresh
 * CompositeDisposable of its own.
 */
package com.brirato.dingdong.im.chat;

import com.brirato.dingdong.biz.SensitivePresenter3;
import com.brirato.dingdong.im.friendprofile.GroupPresenter;
import com.brirato.dingdong.im.group.chat.RiskContentPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class ChatActivity_mvp_injector {

    public void injectMVPAttr(Object target) {

        ChatActivity activity = (ChatActivity) target;

        ((BasePresenter) (activity.chatPresenter = new ChatPresenterImpl())).onAttach(activity);

        ((BasePresenter) (activity.riskContentPresenter = new RiskContentPresenterImpl())).onAttach(activity);

        ((BasePresenter) (activity.iGroupPresenter = new GroupPresenter(new CompositeDisposable()))).onAttach(activity);

        ((BasePresenter) (activity.sensitivePresenter = new SensitivePresenter3())).onAttach(activity);
    }
}
