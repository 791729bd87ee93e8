/*
 * Gives a GroupChatActivity its five presenters. It casts the argument, creates each presenter,
 * stores it in a field or through a setter, and at once calls BasePresenter.onAttach with the
 * activity as the view. Any argument that is not a GroupChatActivity throws ClassCastException at
 * the first cast.
 */
package com.brirato.dingdong.im.group.chat;

import com.brirato.dingdong.biz.SensitivePresenter3;
import com.brirato.dingdong.im.friendprofile.GroupPresenter;
import com.brirato.dingdong.im.group.notice.GroupNoticePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class GroupChatActivity_mvp_injector {
    public void injectMVPAttr(Object object){
        GroupChatActivity inject = (GroupChatActivity) object;
        inject.presenter = new GroupChatPresenterImpl();
        ((BasePresenter) inject.presenter).onAttach(inject);
        inject.setRiskContentPresenter(new RiskContentPresenterImpl());
        ((BasePresenter) inject.getRiskContentPresenter()).onAttach(inject);
        inject.noticePresenter = new GroupNoticePresenterImpl();
        ((BasePresenter) inject.noticePresenter).onAttach(inject);
        // Of the five presenters, only GroupPresenter receives a CompositeDisposable through its
        // constructor.
        inject.iGroupPresenter = new GroupPresenter(new CompositeDisposable());
        ((BasePresenter) inject.iGroupPresenter).onAttach(inject);
        inject.sensitivePresenter = new SensitivePresenter3();
        ((BasePresenter) inject.sensitivePresenter).onAttach(inject);
    }
}
