/*
 * Gives a NoticeActivity a new NoticePresenter and attaches the activity as its view. The target
 * must be a NoticeActivity, or the cast throws.
 */
package com.brirato.dingdong.im.notice;

import com.taltatia.library_base.base.BasePresenter;

public class NoticeActivity_mvp_injector {
    //注入
    public void injectMVPAttr(Object target) {
        NoticeActivity mvpRxActivity = ((NoticeActivity) target);
        mvpRxActivity.noticePresenter = new NoticePresenter();
        ((BasePresenter) mvpRxActivity.noticePresenter).onAttach(mvpRxActivity);
    }
}
