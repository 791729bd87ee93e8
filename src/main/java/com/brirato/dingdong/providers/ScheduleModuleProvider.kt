/*
 * ARouter contract of the schedule module that shows a reminder popup for a chat message; its init
 * defaults to doing nothing.
 */
package com.brirato.dingdong.providers

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.imsdk.v2.V2TIMMessage

interface ScheduleModuleProvider: IProvider {

    override fun init(context: Context?) {

    }

    /**
     * 显示日程提醒弹窗
     */
    fun showScheduleGlobalWindow(msg: V2TIMMessage)

}
