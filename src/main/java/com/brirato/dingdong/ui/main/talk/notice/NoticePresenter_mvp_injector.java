/*
 * Gives a NoticePresenter a new NoticeModel and sets the presenter as that model's master; any
 * other target type throws ClassCastException.
 */
package com.brirato.dingdong.ui.main.talk.notice;

import com.taltatia.library_base.base.BaseModel;

public class NoticePresenter_mvp_injector {
    public void injectMVPAttr(final Object target)
    {
        final NoticePresenter presenter = (NoticePresenter) target;
        presenter.noticeModel = new NoticeModel();
        ((BaseModel) presenter.noticeModel).setMaster(presenter);
    }
}
