/*
 * Wraps group mute actions for the view. Reading the muted list and muting or unmuting single
 * members go through shutUpModel. Muting or unmuting the whole group goes through an EasyNetwork
 * request, and its result is shown to the user through mvpView messages.
 */
package com.brirato.dingdong.im.group.info.mute

import com.brirato.dingdong.base.AsynchronousPresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.ImMuteBean
import com.taltatia.library_net.network.param.GroupMuteReq

class ShutUpPresenter : AsynchronousPresenter(), IShutUpPresenter {

    /**
     * Must be assigned before any call that uses it, or a lateinit access error is thrown.
     */
    lateinit var shutUpModel: IShutUpModel

    override suspend fun getGroupMutedAccount(imGroupId: String): List<ImMuteBean>? {
        return shutUpModel.getGroupMutedAccount(imGroupId)
    }

    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }

    override suspend fun shutUpMembers(groupId: String, userId: List<String?>?, seconds: Int): MuteResultBean {
        return shutUpModel.shutUpMembers(groupId, userId, seconds)
    }

    override suspend fun unShutUpMembers(groupId: String, userId: List<String>): MuteResultBean {
        // Unmuting reuses the mute call with a duration of zero seconds.
        return shutUpModel.shutUpMembers(groupId, userId, 0)
    }

    override fun shutUpAllMembers(id: String?, isMute: Int?) {
        // The !! operators throw a NullPointerException on a null id or isMute before any request
        // is sent.
        val req = GroupMuteReq(id!!, isMute!!)
        easyNet.openRequest { setGroupMute(req) }
                .apply {
                    success {
                        // Only isMute == 1 shows the mute-success text; any other value shows the
                        // unmute text.
                        mvpView?.showMessage(if (isMute == 1) "禁言成功" else "解禁成功")
                    }
                    fail {
                        mvpView?.showMessage(it.reason)
                    }
                }
    }
}
