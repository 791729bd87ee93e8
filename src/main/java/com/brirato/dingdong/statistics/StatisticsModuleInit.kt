/*
 * A module hook that stores the application in the early phase and starts the analytics SDK in the
 * low phase. Both phases return false.
 */
package com.brirato.dingdong.statistics

import com.brirato.dingdong.statistics.sensors.SensorsManager
import com.taltatia.library_base.IModuleInit
import com.taltatia.library_base.base.BaseApplication

class StatisticsModuleInit:IModuleInit {
    companion object {
        lateinit var application: BaseApplication
    }

    override fun onInitAhead(application: BaseApplication): Boolean {
        // SensorsManager reads this lateinit later, so this assignment has to happen before the
        // SDK start.
        Companion.application = application
        return false
    }

    override fun onInitLow(application: BaseApplication?): Boolean {
        //调用统计 SDK 初始化方法
        SensorsManager.init(null)
        return false
    }
}
