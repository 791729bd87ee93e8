/*
 * Gives a GroupNoticeCreateActivity a new GroupNoticeCreatePresenterImpl, then attaches the
 * activity to that presenter as its view.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.create;

import com.taltatia.library_base.base.BasePresenter;

public class GroupNoticeCreateActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        GroupNoticeCreateActivity suffixActivity = (GroupNoticeCreateActivity) target;
        suffixActivity.presenter = new GroupNoticeCreatePresenterImpl();
        ((BasePresenter)suffixActivity.presenter).onAttach(suffixActivity);
    }
}
