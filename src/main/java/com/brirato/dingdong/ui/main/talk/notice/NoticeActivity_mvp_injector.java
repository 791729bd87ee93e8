/*
 * Puts a new NoticePresenter in the NoticeActivity's field and attaches the activity to it; a
 * target that is not a NoticeActivity throws ClassCastException.
 */
package com.brirato.dingdong.ui.main.talk.notice;

import com.taltatia.library_base.base.BasePresenter;

/**
 * mvp injector for activity
 */
public class NoticeActivity_mvp_injector {
    public void injectMVPAttr(final Object target)
    {
        final NoticeActivity activity = (NoticeActivity) target;
        activity.noticePresenter = new NoticePresenter();
        ((BasePresenter) activity.noticePresenter).onAttach(activity);
    }
}
