/*
 * Gives a ScheduleSettingActivity a new SchedulePresenterImpl in schedulePresenter, then calls
 * onAttach so the presenter is bound to that settings activity.
 */
package com.brirato.dingdong.schedule.ui;

import com.brirato.dingdong.schedule.presenter.SchedulePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ScheduleSettingActivity_mvp_injector {
    public void injectMVPAttr(Object t) {
        ((ScheduleSettingActivity)t).schedulePresenter = new SchedulePresenterImpl();
        ((BasePresenter) ((ScheduleSettingActivity)t).schedulePresenter).onAttach(((ScheduleSettingActivity)t));
    }
}
