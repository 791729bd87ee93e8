/*
 * ARouter contract of the chat module, giving its main chat fragment, message text mapping, group
 * warning state and a suspend group-ban check.
 */
package com.brirato.dingdong.providers

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface ImModuleProvider: IProvider {

    /**
     * 获取主界面 聊天Fragment
     */
    fun getImFragment(): Fragment

    fun mapMsgStr(type: Int, oriJson: String): String

    fun setWaringClick(gid: String, isClick: Boolean)

    suspend fun getGroupIsBanned(gid: String): Boolean

}
