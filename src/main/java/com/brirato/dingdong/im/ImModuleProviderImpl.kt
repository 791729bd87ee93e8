/*
 * Exposes the chat module through a routed provider: a group's ban state, the message list
 * fragment, mapping of message types to text, and the risk-group click flag. Ban state comes from
 * RiskContentPresenterImpl, and every other call is delegated to a helper.
 */
package com.brirato.dingdong.im

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.im.drawer.MessageTypeMapping
import com.brirato.dingdong.im.group.chat.RiskContentPresenterImpl
import com.brirato.dingdong.im.group.chat.isBanned
import com.brirato.dingdong.im.util.RiskGroupClickManager
import com.brirato.dingdong.providers.ImModuleProvider

@Route(path = "/module_im/main")
class ImModuleProviderImpl : ImModuleProvider {
    override fun init(context: Context?) {
    }

    /**
     * 获取群组是否被封群
     * @param gid String
     * @return Boolean
     */
    override suspend fun getGroupIsBanned(gid: String): Boolean {
        val bean = RiskContentPresenterImpl().getGroupBanState(gid)
        // True when either the system ban duration or the user ban duration counts as banned.
        return if ((bean?.sysBan?.banDuration.isBanned() || bean?.userBan?.banDuration.isBanned())) {
            true
        } else {
            false
        }
    }

    override fun getImFragment(): Fragment {
        return MessageFragment()
    }

    override fun mapMsgStr(type: Int, oriJson: String): String {

        return MessageTypeMapping.mapString(type, oriJson)

    }

    override fun setWaringClick(gid: String, isClick: Boolean) {
        RiskGroupClickManager.setClick(gid, isClick)
    }
}
