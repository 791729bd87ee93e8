/*
 * Handles the confirm button of the remove-manager dialog. It drops the entry at pos from the
 * given member list, collects the remaining accounts other than the current user's, and sends them
 * with the group id through presenter2's editManager. Cancel does nothing.
 */
package com.brirato.dingdong.im.group.info

import android.text.TextUtils
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_net.network.param.EditGroupManagerBean

class DeleteManagerDialogListener(
    private val list: List<GroupMemberInfo>,
    private val activity: GroupInfoActivity,
    private val pos: Int
) : BaseDialog.BaseDialogListener {

    override fun cancel() {

    }

    override fun confirm() {
        val strings = ArrayList<String>()
        // Only a mutable list can drop the removed manager; otherwise no members are sent.
        (list as? MutableList<GroupMemberInfo>)?.apply {
            // This changes the caller's list in place. pos must be a valid index, or removeAt
            // throws IndexOutOfBoundsException.
            removeAt(pos)
            forEach {
                // Skips the current user's own account, so [A, me, B] sends [A, B].
                if (TextUtils.equals(
                        it.account,
                        UserAccessor.getCurrentUserInfo().businessId
                    )
                ) {

                } else {
                    strings.add(it.account)

                }

            }
        }
        // If presenter2 is null, no request is sent, although the list has already lost the entry.
        activity.presenter2?.editManager(EditGroupManagerBean().apply {
            groupId = activity.groupInfo?.id
            memberList = strings
        })

    }
}
