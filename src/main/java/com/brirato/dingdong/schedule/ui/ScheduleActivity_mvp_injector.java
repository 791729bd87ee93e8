/*
 * Gives a ScheduleActivity a new SchedulePresenterImpl in schedulePresenter, then calls onAttach
 * so the presenter is bound to that activity.
 */
package com.brirato.dingdong.schedule.ui;

import com.brirato.dingdong.schedule.presenter.SchedulePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ScheduleActivity_mvp_injector {
    public void injectMVPAttr(Object t) {
        ((ScheduleActivity)t).schedulePresenter = new SchedulePresenterImpl();
        ((BasePresenter) ((ScheduleActivity)t).schedulePresenter).onAttach(((ScheduleActivity)t));
    }
}
