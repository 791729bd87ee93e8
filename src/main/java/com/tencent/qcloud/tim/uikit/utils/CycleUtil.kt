package com.tencent.qcloud.tim.uikit.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//单例工具类使用object
object CycleUtil {

    //缓存所有循环Task
    private val map = mutableMapOf<Int, Job?>()

    /*启动带标记的循环，其中标记为 taskFlag
    * 间隔为 duration
    * 要实现的时间为 call*/
    fun cycleOnUIThread(taskFlag: Int, duration: Long, call: () -> Unit) {
        // Calls call on Main at once, then again each time duration ms pass after it returns. Only
        // stopCycle, or starting the same flag again, ends the loop.
        map[taskFlag]?.cancel()
        map[taskFlag] = GlobalScope.launch {
            while (true) {
                withContext(Dispatchers.Main) {
                    call()
                }
                delay(duration)
            }
        }
    }

    /*停止标记为 taskFlag 的循环*/
    fun stopCycle(taskFlag: Int) {
        map[taskFlag]?.cancel()
        // Stopping a flag that was never started does nothing.
        map[taskFlag] = null
    }
}
