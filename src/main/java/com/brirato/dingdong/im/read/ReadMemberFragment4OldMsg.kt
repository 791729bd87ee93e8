/*
 * Lists a group's members for a message without paging, building the list from a given GroupInfo
 * instead of querying read state.
 */
package com.brirato.dingdong.im.read

import ui.group.member.grid.GroupMemberTypedAdapter
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.FragReadMemberBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.verticalLayoutManager

class ReadMemberFragment4OldMsg : IBaseFragment<FragReadMemberBinding>() {

    var memberList: GroupInfo? = null
    var isRead: Boolean = false

    override fun initView() {
        viewBinding.smart.setEnableRefresh(false)
        viewBinding.smart.setEnableLoadMore(false)

        // When isRead is true, the empty placeholder is hidden. Otherwise it gets the all-read
        // text and image.
        if (isRead) {
            gone(viewBinding.layoutEmpty.root)
        } else {
            viewBinding.layoutEmpty.tvEmpty.text = getString(R.string.all_member_read)
            viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.default_yidu_img_picter)
        }

        context?.let {
            viewBinding.rv.layoutManager = it.verticalLayoutManager()
            // Leaves out the current user by comparing each member's account with the current
            // user's businessId. A null memberList gives an empty list and group type -1.
            viewBinding.rv.adapter = GroupMemberTypedAdapter(
                memberList?.memberDetails?.filter { info ->
                    info.account != UserAccessor.getCurrentUserInfo().businessId
                } ?: emptyList(), memberList?.businessGroupType ?: -1
            )
        }
    }
}
