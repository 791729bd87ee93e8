/*
 * Shows the members who have or have not read a message in a list with load-more paging, taking
 * its data from ReadDataPresenter. initView installs the adapter and starts a coroutine that
 * prepares the presenter and loads the first page, cut to showCount. Each load-more appends the
 * next page. After each load, either the empty placeholder or the list is shown, depending on
 * whether the adapter holds any data.
 */
package com.brirato.dingdong.im.read

import androidx.lifecycle.lifecycleScope
import ui.group.member.grid.GroupMemberGridAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.FragReadMemberBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.verticalLayoutManager
import com.brirato.dingdong.util.visible
import kotlinx.coroutines.launch

class ReadMemberFragment : IBaseFragment<FragReadMemberBinding>() {

    var msg: MessageInfo? = null
    var isRead: Boolean = false
    var showCount: Long = 0
    var gt: Int = -1

    /**
     * Must be assigned before initView runs, because the loading coroutine calls it.
     */
    lateinit var readDataPresenter: ReadDataPresenter

    fun refreshEmptyState() {
            (viewBinding.rv.adapter as? GroupMemberGridAdapter)?.apply {
                if (data.isEmpty()) {
                    visible(viewBinding.layoutEmpty.root)
                    gone(viewBinding.rv)
                } else {
                    gone(viewBinding.layoutEmpty.root)
                    visible(viewBinding.rv)
                }
            }
    }

    /**
     * A null page adds nothing, but the load-more indicator is still stopped and the empty state
     * is checked again.
     */
    private fun onLoadMore(it: RefreshLayout) = lifecycleScope.launch {
        readDataPresenter.loadMore()?.let {
            (viewBinding.rv.adapter as? GroupMemberGridAdapter)?.addData(it)
        }
        viewBinding.smart.finishLoadMore()
        refreshEmptyState()
    }

    suspend fun refreshList() {
        // Keeps at most showCount rows. For example, with showCount 5 and a first page of 20, only
        // the first 5 rows are set. With showCount 0, an empty list is set.
        readDataPresenter.refresh()?.let {
            (viewBinding.rv.adapter as? GroupMemberGridAdapter)?.setList(if (it.size > showCount) {
                it.subList(0, showCount.toInt())
            } else {
                it
            })
        }
    }

    override fun initView() {
        viewBinding.smart.setEnableRefresh(false)
        viewBinding.smart.setEnableLoadMore(true)
        viewBinding.smart.setOnLoadMoreListener { onLoadMore(it) }

        lifecycleScope.launch {
            // msg must be set before initView, or this throws.
            readDataPresenter.prepare(msg!!.timMessage, isRead)
            refreshList()
            viewBinding.smart.finishRefresh()
            refreshEmptyState()
        }

        context?.let {
            viewBinding.rv.layoutManager = it.verticalLayoutManager()
            viewBinding.rv.adapter = GroupMemberGridAdapter(gt, mutableListOf())
        }

        viewBinding.layoutEmpty.tvEmpty.text = getString(if (isRead)R.string.all_member_unread else R.string.all_member_read)
        viewBinding.layoutEmpty.ivImg.setImageResource(if (isRead)R.drawable.default_weidu_img_picter else R.drawable.default_yidu_img_picter)
    }

}
