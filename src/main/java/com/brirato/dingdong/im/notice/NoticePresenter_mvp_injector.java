/*
 * Gives a NoticePresenter a new NoticeModel and registers the presenter as that model's master.
 * The target must be a NoticePresenter, or the cast throws.
 */
package com.brirato.dingdong.im.notice;

import com.taltatia.library_base.base.BaseModel;

public class NoticePresenter_mvp_injector {
    //注入
    public void injectMVPAttr(Object target) {
        NoticePresenter mvpRxPresenter = ((NoticePresenter) target);
        mvpRxPresenter.noticeModel = new NoticeModel();
        ((BaseModel) mvpRxPresenter.noticeModel).setMaster(mvpRxPresenter);
    }
}
