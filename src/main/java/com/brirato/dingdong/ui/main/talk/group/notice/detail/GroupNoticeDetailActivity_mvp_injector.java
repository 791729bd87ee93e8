/*
 * Gives a GroupNoticeDetailActivity a new GroupNoticeDetailPresenterImpl, then attaches the
 * activity to that presenter as its view.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.detail;

import com.taltatia.library_base.base.BasePresenter;

public class GroupNoticeDetailActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        GroupNoticeDetailActivity suffixActivity = (GroupNoticeDetailActivity) target;
        suffixActivity.presenter = new GroupNoticeDetailPresenterImpl();
        ((BasePresenter)suffixActivity.presenter).onAttach(suffixActivity);
    }
}
