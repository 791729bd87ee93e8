/*
 * Gives a SchedulePresenterImpl its model: a new ScheduleModelImpl goes into scheduleModel, then
 * the presenter is set as its master.
 */
package com.brirato.dingdong.schedule.presenter;

import com.taltatia.library_base.base.BaseModel;

public class SchedulePresenterImpl_mvp_injector {
    public void injectMVPAttr(Object t) {
        ((SchedulePresenterImpl)t).scheduleModel = new ScheduleModelImpl();
        ((BaseModel) ((SchedulePresenterImpl)t).scheduleModel).setMaster(((SchedulePresenterImpl)t));
    }
}
