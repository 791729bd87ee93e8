/*
 * Shows school notices as a paged list in a pull-to-refresh layout, and opens a notice's detail
 * web page when its row is tapped. Pull-to-refresh calls refresh and loading more calls loadMore.
 * Each sets pageNum and asks noticesPresenter for that page. The presenter answers through
 * onGetData or onError, which both read the same pageNum to decide what to do. The first page is
 * requested from initView.
 */
package com.brirato.dingdong.ui.main.work

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.databinding.FragmentSchoolNoticesBinding
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.network.bean.GetNoticesBean

class SchoolNoticeFragment : IBaseFragment<FragmentSchoolNoticesBinding>() , NoticesMVPView {
    /**
     * Must be assigned before the block that refresh passes to post runs, because that block reads
     * it and an unset lateinit throws.
     */
    lateinit var noticesPresenter: NoticesPresenter


    /**
     * One-based page that was last requested. A value of 1 makes onGetData replace the list, and a
     * higher value makes it append.
     */
    private var pageNum = 1
    private val pageSize = 10

    override fun initView() {
        refresh()

        viewBinding.srRefresh.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })

        viewBinding.rvNews.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }

            // Starts with an empty list, and onGetData fills it page by page.
            with(NoticesAdapter(arrayListOf<GetNoticesBean.RecordsBean>())){
                this@apply.adapter = this
            }

            this.adapter?.run {
                (this as NoticesAdapter).setEmptyView(R.layout.layout_not_data_ding_dong)
            }


        }

        with(viewBinding.rvNews.adapter as NoticesAdapter){
            // Repeated taps that FastClickUtil reports as fast are ignored, so one notice is not
            // opened twice.
            this.setOnItemClickListener { adapter, view, position ->
                if (FastClickUtil.isFastClick()) {
                    return@setOnItemClickListener
                }
                val item = adapter.getItem(position) as GetNoticesBean.RecordsBean
                val bundle = Bundle()
                // The detail address is the base page with this notice's id added as the id query
                // parameter.
                bundle.putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.SCHOOL_NOTICE_DETAIL_H5 + "?id=" + item.id)
                startActivityParams("/web/comweb").with(bundle).navigation()
            }
        }

    }

    override fun onGetData(data: GetNoticesBean?) {
        val adapter = viewBinding.rvNews.adapter as BaseQuickAdapter<GetNoticesBean.RecordsBean, *>

        data?.records?.let {
            when (pageNum) {
                1 -> {
                    adapter.setList(it)
                }
                else -> {
                    adapter.addData(it)
                }
            }
        }?: run{
            when (pageNum) {
                1 -> {
                    adapter.setList(null)
                }
            }
        }
        // Both are finished whatever started the load, so either spinner that is running stops.
        viewBinding.srRefresh.finishRefresh()
        viewBinding.srRefresh.finishLoadMore()


    }

    fun refresh(){
        post{
            pageNum = 1
            noticesPresenter.load(pageNum, pageSize, UserAccessor.getCurrentUserInfo().mainSchoolId, UserAccessor.getCurrentUserInfo().mainOrganizeId)
        }
    }

    fun loadMore(){
        post{
            // After page 1 this requests page 2 with 10 rows, which would be rows 11 to 20.
            pageNum += 1
            noticesPresenter.load(pageNum, pageSize, UserAccessor.getCurrentUserInfo().mainSchoolId, UserAccessor.getCurrentUserInfo().mainOrganizeId)
        }
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    override fun onError(message: String?) {
        if (pageNum > 1) {
            pageNum -= 1
        }
        super.onError(message)
    }

    fun enableSmartRefresh(enable:Boolean){
        // Turns pull-to-refresh and load-more on or off together.
        post{
            viewBinding.srRefresh.setEnableRefresh(enable)
            viewBinding.srRefresh.setEnableLoadMore(enable)
        }

    }
}
