/*
 * initView counts the group members other than the current user and shows that count on the read
 * tab, with zero on the unread tab. Only the read page receives the group info. The unread page
 * gets null, so it has no members to list.
 */
package com.brirato.dingdong.im.read

import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.adapter.ExtendFragmentPagerItemAdapter
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityReadOverviewBinding
import com.brirato.dingdong.im.ui.dialog.BottomPopHalfScreenFragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

/**
 * Read overview of a message sent before read receipts: it carries no receipt, so every other
 * member counts as having read it (ReadMemberFragment4OldMsg lists them).
 */
class ReadOverviewFragment4OldMsg(private val chatInfo: GroupInfo) :
    BottomPopHalfScreenFragment<ActivityReadOverviewBinding>() {

    override fun initView() {
        super.initView()
        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.tvTitle.setText(R.string.im_read_overview_title)
        val me = UserAccessor.getCurrentUserInfo().businessId
        // A member whose account equals the current user's businessId is skipped, and a null
        // memberDetails gives 0. For example, 6 members including the user gives 5.
        val readCount = chatInfo.memberDetails?.count { it.account != me } ?: 0
        val pages = FragmentPagerItems.with(requireContext())
            .add(getString(R.string.im_read_count, readCount.toLong()), ReadMemberFragment4OldMsg::class.java)
            .add(getString(R.string.im_unread_count, 0L), ReadMemberFragment4OldMsg::class.java)
            .create()
        val adapter = ExtendFragmentPagerItemAdapter(childFragmentManager, pages)
        // Both pages share one fragment class, so the position is the only thing that sets isRead
        // and decides whether memberList is filled.
        adapter.onFragmentInstantCreated = { position, fragment ->
            (fragment as ReadMemberFragment4OldMsg).apply {
                isRead = position == 0
                memberList = if (position == 0) chatInfo else null
            }
        }
        viewBinding.viewpager.adapter = adapter
        viewBinding.tabs.setViewPager(viewBinding.viewpager)
    }
}
