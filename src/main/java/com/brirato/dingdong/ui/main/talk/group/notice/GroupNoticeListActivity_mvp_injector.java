/*
 * Gives a GroupNoticeListActivity a new GroupNoticePresenterImpl, then attaches the activity to
 * that presenter as its view.
 */
package com.brirato.dingdong.ui.main.talk.group.notice;

import com.taltatia.library_base.base.BasePresenter;

public class GroupNoticeListActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        GroupNoticeListActivity suffixActivity = (GroupNoticeListActivity) target;
        suffixActivity.presenter = new GroupNoticePresenterImpl();
        ((BasePresenter)suffixActivity.presenter).onAttach(suffixActivity);
    }
}
