/*
 * Registers app-wide hooks when the base application starts its modules. The early stage stores
 * the application, runs an update check in the top activity each time a network becomes available,
 * and gives the IM message layer a resolver for group member names. The later stage starts the
 * analytics SDK.
 */
package com.brirato.dingdong

import android.app.Application
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.netWorkChange
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.SensorsHelper
import com.taltatia.library_base.IModuleInit
import com.taltatia.library_base.base.BaseApplication

class CommonModuleInit : IModuleInit {
    override fun onInitAhead(application: BaseApplication): Boolean {
        // Assigned first so that code run from the callbacks below can read the companion's
        // application; reading this lateinit property before this stage runs throws.
        CommonModuleInit.application = application
        //网络监听
        application.netWorkChange({
            when (val activity = ActivityUtils.getTopActivity()) {
                is IBaseActivity<*> -> {
                    activity.checkUpdateInBase()
                }
            }
        })
        //IM群成员自定义昵称
        MessageInfoUtil.setListener { info: V2TIMGroupMemberInfo ->
            val memberInfo = GroupMemberInfo()
            memberInfo.covertTIMGroupMemberInfo(info)
            Regular.getGroupShowName(memberInfo)
        }
        return false
    }

    override fun onInitLow(application: BaseApplication): Boolean {
        //初始化埋点SDK
        SensorsHelper.init()
        return false
    }

    companion object {
        @JvmStatic
        lateinit var application: Application
            private set

    }

}
