/*
 * Gives a ScheduleCreatePresenterImpl its model: a new ScheduleCreateModelImpl goes into
 * scheduleCreateModel, then the presenter is set as its master.
 */
package com.brirato.dingdong.schedule.presenter;

import com.taltatia.library_base.base.BaseModel;

public class ScheduleCreatePresenterImpl_mvp_injector {
    public void injectMVPAttr(Object t) {
        ((ScheduleCreatePresenterImpl)t).scheduleCreateModel = new ScheduleCreateModelImpl();
        ((BaseModel) ((ScheduleCreatePresenterImpl)t).scheduleCreateModel).setMaster(((ScheduleCreatePresenterImpl)t));
    }
}
