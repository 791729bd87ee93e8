/*
 * initView builds a two-tab pager whose pages are both ReadMemberFragment. The adapter's creation
 * callback tells each page which half it shows. Tab titles and each page's showCount are read from
 * the same counts array, so they always agree.
 */
package com.brirato.dingdong.im.read

import com.brirato.dingdong.biz.adapter.ExtendFragmentPagerItemAdapter
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityReadOverviewBinding
import com.brirato.dingdong.im.ui.dialog.BottomPopHalfScreenFragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * Who has read a group message that asked for read receipts: a "read" and an "unread" tab, each
 * a paged member list (ReadMemberFragment).
 */
class ReadOverviewFragment(private val businessGroupType: Int, private val message: MessageInfo) :
    BottomPopHalfScreenFragment<ActivityReadOverviewBinding>() {

    override fun initView() {
        super.initView()
        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.tvTitle.setText(R.string.im_read_overview_title)
        // Index 0 is read and index 1 is unread, in tab order, so counts[position] picks the
        // matching number. For example, 5 read and 3 unread gives titles built from 5 and 3, and
        // the same values reach each page.
        val counts = longArrayOf(message.readCount.toLong(), message.unreadCount.toLong())
        val pages = FragmentPagerItems.with(requireContext())
            .add(getString(R.string.im_read_count, counts[0]), ReadMemberFragment::class.java)
            .add(getString(R.string.im_unread_count, counts[1]), ReadMemberFragment::class.java)
            .create()
        val adapter = ExtendFragmentPagerItemAdapter(childFragmentManager, pages)
        // The pager position alone decides the page. Position 0 sets isRead to true, and every
        // page gets the same message and group type.
        adapter.onFragmentInstantCreated = { position, fragment ->
            (fragment as ReadMemberFragment).apply {
                msg = message
                isRead = position == 0
                showCount = counts[position]
                gt = businessGroupType
            }
        }
        viewBinding.viewpager.adapter = adapter
        viewBinding.tabs.setViewPager(viewBinding.viewpager)
    }
}
