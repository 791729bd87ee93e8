/*
 * Registers an ARouter provider at the schedule module path that passes each incoming IM message
 * to ScheduleWindowManager, which shows it as a global schedule window.
 */
package com.brirato.dingdong.schedule

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMMessage
import com.brirato.dingdong.providers.ScheduleModuleProvider
import com.brirato.dingdong.schedule.dialog.ScheduleWindowManager

@Route(path = "/module_schedule/main")
class ScheduleModuleProviderImpl : ScheduleModuleProvider {
    override fun showScheduleGlobalWindow(msg: V2TIMMessage) {
        ScheduleWindowManager.showGlobalWindow(msg)
    }
}
