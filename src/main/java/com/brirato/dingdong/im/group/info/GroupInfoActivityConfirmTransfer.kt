/*
 * Transfers group ownership to the first entry of info.memberDetails. That member is first passed
 * to shutUpPresenter.unShutUpMembers, then presenter is asked to transfer ownership.
 */
package com.brirato.dingdong.im.group.info

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

suspend fun GroupInfoActivity.confirmTransferOwner(info: GroupInfo) {
    // memberDetails must be non-empty. A missing group id goes here as an empty string but to
    // transferOwner as null.
    shutUpPresenter.unShutUpMembers(
        groupInfo?.id ?: "",
        listOf((info.memberDetails[0] as GroupMemberInfo).account)
    )

    presenter?.transferOwner(
        groupInfo?.id,
        (info.memberDetails[0] as GroupMemberInfo).account
    )
}
