/*
 * Gives a ScheduleDetailActivity a new ScheduleCreatePresenterImpl, the same presenter type the
 * create screen uses, and binds it to the activity through onAttach.
 */
package com.brirato.dingdong.schedule.ui;

import com.brirato.dingdong.schedule.presenter.ScheduleCreatePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ScheduleDetailActivity_mvp_injector {
    public void injectMVPAttr(Object t) {
        ((ScheduleDetailActivity)t).presenter = new ScheduleCreatePresenterImpl();
        ((BasePresenter) ((ScheduleDetailActivity)t).presenter).onAttach(((ScheduleDetailActivity)t));
    }
}
