/*
 * Lists school notices page by page: refresh asks for page 1, loadMore asks for the next page, and
 * onGetData replaces or appends rows depending on pageNumber, the state shared between a request
 * and its reply. Each request reads the current user's main school and organize ids fresh, so a
 * switched organization takes effect on the next load. Tapping a row opens the notice detail in
 * the web route. A host can turn off this fragment's own pull gestures and call refresh and
 * loadMore itself.
 */
package com.brirato.dingdong.work.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.common.databinding.LayoutEmptyBinding
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.work.presenter.NoticesMVPView
import com.brirato.dingdong.work.presenter.NoticesPresenter
import com.brirato.module_work.R
import com.brirato.module_work.databinding.FragmentSchoolNoticesBinding
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.network.bean.GetNoticesBean
import com.app.work.ui.notice.adapter.SchoolNoticeAdapter

@SuppressLint("CheckResult")
class SchoolNoticeFragment : IBaseFragment<FragmentSchoolNoticesBinding>(), NoticesMVPView {
    
    /**
     * Must be set before the posted refresh or loadMore bodies run.
     */
    lateinit var noticesPresenter: NoticesPresenter

    private var pageNumber = 1
    private val pageSize = 10

    
    override fun initView() {
        // Only the first automatic load is skipped for free users; a pull still calls refresh.
        if (!Regular.isFreeUser()) {
            refresh()
        }
        viewBinding.srRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
    
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })

        with(viewBinding.rvNews) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            this.layoutManager = layoutManager
            
            // Starts empty; onGetData later reaches this adapter through rvNews.adapter.
            val adapter = SchoolNoticeAdapter(arrayListOf())
            adapter.setOnItemClickListener { _, view, position ->
                onNoticeClick(adapter, view, position)
            }

            this.adapter = adapter
            // The empty view appears while the adapter has no rows, including after page 1 comes
            // back without records.
            val emptyBinding = LayoutEmptyBinding.inflate(LayoutInflater.from(activity))
            emptyBinding.ivImg.setImageResource(R.drawable.missing_img_kong)
            val ivParam = emptyBinding.ivImg.layoutParams as ViewGroup.MarginLayoutParams
            ivParam.topMargin = R.dimen.dp_50.resource2Dimension().toInt()
            emptyBinding.tvEmpty.setText(R.string.work_no_notice_info)
            adapter.setEmptyView(emptyBinding.root)
        }
    }

    private fun onNoticeClick(adapter: SchoolNoticeAdapter, view: View, position: Int) {
        if (FastClickUtil.isFastClick())
            return

        val item = adapter.getItem(position)
        startActivityParams("/web/comweb")
                .with(Bundle().apply {
                    // The notice id goes in as a query parameter: id 42 gives the detail URL
                    // followed by "?id=42".
                    putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.SCHOOL_NOTICE_DETAIL_H5 + "?id=" + item.id)
                })
                .navigation()
    }

    /**
     * Switches pull-to-refresh and load-more together; the change goes through post like the load
     * calls.
     */
    fun enableSmartRefresh(b: Boolean) {
        post {
            viewBinding.srRefresh.setEnableRefresh(b)
            viewBinding.srRefresh.setEnableLoadMore(b)
        }
    }
    

    /**
     * pageNumber is the page last asked for (a failed load-more gives its page back). Page 1
     * replaces the list, and later pages append to it. Null records on page 1 clear the list so the
     * empty view shows. On later pages, null records leave the list unchanged.
     */
    override fun onGetData(data: GetNoticesBean?) {
        with(viewBinding.rvNews.adapter as BaseQuickAdapter<GetNoticesBean.RecordsBean, *>) {
            data?.records?.apply {
                if (pageNumber == 1) {
                    this@with.setList(this)
                } else {
                    this@with.addData(this)
                }
            } ?: if (pageNumber == 1) {
                this@with.setList(null)
            } else {
                // Returns from onGetData itself, leaving already loaded pages on screen.
                return
            }
        }
    }

    fun refresh() {
        post {
            // Reset before the request so its reply is handled as a replacement.
            pageNumber = 1
            val schoolId: String = UserAccessor.getCurrentUserInfo().mainSchoolId
            val organizeId: String = UserAccessor.getCurrentUserInfo().mainOrganizeId
            noticesPresenter.load(pageNumber, pageSize, schoolId, organizeId)
        }
    }

    fun loadMore() {
        post {
            // Incremented before the request: with pages 1 and 2 shown, this asks for 3, and a
            // failure puts it back to 2.
            pageNumber += 1
            val schoolId: String = UserAccessor.getCurrentUserInfo().mainSchoolId
            val organizeId: String = UserAccessor.getCurrentUserInfo().mainOrganizeId
            noticesPresenter.load(pageNumber, pageSize, schoolId, organizeId)
        }
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    override fun onError(message: String?) {
        if (pageNumber > 1) {
            pageNumber -= 1
        }
        // A failed page-1 refresh leaves pageNumber at 1.
        super.onError(message)
    }

}
