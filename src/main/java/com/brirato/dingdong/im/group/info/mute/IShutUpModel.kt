/*
 * Declares suspending calls that mute listed members for a number of seconds and fetch a group's
 * muted accounts.
 */
package com.brirato.dingdong.im.group.info.mute

import com.taltatia.library_net.network.bean.ImMuteBean

interface IShutUpModel {
    suspend fun shutUpMembers(groupId: String, userId: List<String?>?, seconds: Int): MuteResultBean
    suspend fun getGroupMutedAccount(imGroupId: String): List<ImMuteBean>?
}
