/*
 * Gives a ScheduleCreateActivity a new ScheduleCreatePresenterImpl in its presenter field, then
 * calls onAttach so the presenter is bound to that activity.
 */
package com.brirato.dingdong.schedule.ui;

import com.brirato.dingdong.schedule.presenter.ScheduleCreatePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ScheduleCreateActivity_mvp_injector {
    public void injectMVPAttr(Object t) {
        ((ScheduleCreateActivity)t).presenter = new ScheduleCreatePresenterImpl();
        ((BasePresenter) ((ScheduleCreateActivity)t).presenter).onAttach(((ScheduleCreateActivity)t));
    }
}
