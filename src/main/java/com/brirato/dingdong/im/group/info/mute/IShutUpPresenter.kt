/*
 * Declares the actions the mute screen needs: toggling mute-all, muting or unmuting listed members
 * with success and failure counts, and fetching muted accounts.
 */
package com.brirato.dingdong.im.group.info.mute

import com.taltatia.library_net.network.bean.ImMuteBean

interface IShutUpPresenter {
    fun shutUpAllMembers(id: String?, isMute: Int?)
    suspend fun shutUpMembers(groupId: String, userId: List<String?>?, seconds: Int): MuteResultBean
    suspend fun unShutUpMembers(groupId: String, userId: List<String>): MuteResultBean
    suspend fun getGroupMutedAccount(imGroupId: String): List<ImMuteBean>?
}
