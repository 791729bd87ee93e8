/*
 * Gives a ScheduleSearchActivity a new SchedulePresenterImpl in schedulePresenter, then calls
 * onAttach so the presenter is bound to that search activity.
 */
package com.brirato.dingdong.schedule.ui;

import com.brirato.dingdong.schedule.presenter.SchedulePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ScheduleSearchActivity_mvp_injector {
    public void injectMVPAttr(Object t) {
        ((ScheduleSearchActivity)t).schedulePresenter = new SchedulePresenterImpl();
        ((BasePresenter) ((ScheduleSearchActivity)t).schedulePresenter).onAttach(((ScheduleSearchActivity)t));
    }
}
