/*
 * Searches the current user's schedules by keyword and shows the results as groups by yearMonth,
 * with a floating month header over the list. A text change resets paging, clears the list and
 * starts a search in append mode. Load-more appends later pages and pull-to-refresh prepends what
 * comes back; both go through search(), which cancels any running search job first. When a page
 * arrives, records with the same yearMonth as the boundary group are merged into that group, and
 * the rest are added as new groups. showResultState switches between the hint view, the empty view
 * and the list, and enables load-more only when the list has groups.
 */
package com.brirato.dingdong.schedule.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.adapter.schedule.ScheduleSearchAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.databinding.ActivityScheduleSearchBinding
import com.brirato.dingdong.schedule.presenter.SchedulePresenter
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.px2Dip
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.verticalLayoutManager
import com.brirato.dingdong.util.visible
import com.brirato.dingdong.widget.FloatingHeadItemDecoration
import com.taltatia.library_net.network.bean.SearchScheduleBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/schedule/SCHEDULE_SEARCH")
class ScheduleSearchActivity : IBaseActivity<ActivityScheduleSearchBinding>() {

    //记录刷新页数
    private var refreshPage = 0

    //记录上拉加载页数
    private var loadPage = 1

    //刷新或上拉加载标识
    private var loadingMore = true

    /**
     * search() reads this inside the coroutine, so it must be assigned before the first non-empty
     * keyword is typed; otherwise the lateinit access throws.
     */
    lateinit var schedulePresenter: SchedulePresenter

    /**
     * Holds the last launched search so the next search() can cancel it; otherwise an older
     * response could be merged into the list after the keyword has changed.
     */
    private var searchJob: Job? = null

    //当前查询条件
    private var keyword = ""

    override fun initView() {
        // A negative size selects the hint state, which also keeps load-more disabled.
        showResultState(-1)
        // Clearing the text fires afterTextChanged with an empty keyword, so search() goes back to
        // the hint state without a request.
        viewBinding.ivClose.setOnClickListener { viewBinding.etSearchContent.editableText.clear() }
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvCancel.setOnClickListener { finish() }

        // Both callbacks set the mode before searching, because search() picks the page number and
        // the insert position from loadingMore.
        viewBinding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadingMore = true
                loadPage++
                search()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadingMore = false
                refreshPage++
                search()
            }

        })
        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit stores the keyword, clears paging and the list, and then requests page 1
            // in append mode.
            override fun afterTextChanged(s: Editable) {
                keyword = s.toString()
                resetSearch()
                search()
            }
        })
        // Load-more stays off until showResultState receives a positive size.
        viewBinding.srl.setEnableLoadMore(false)

        // The count check stops a second header decoration from being added if initView runs again
        // on the same RecyclerView.
        if (viewBinding.rvResult.itemDecorationCount == 0) {
            val floatingDecoration = object : FloatingHeadItemDecoration() {
                override fun isNeedTitle(position: Int): Boolean {
                    return true
                }

                // The adapter is created lazily on the first response, so an empty title is
                // returned until then.
                override fun getTitle(position: Int): String {
                    val adapter = viewBinding.rvResult.adapter

                    if (adapter is ScheduleSearchAdapter) {
                        return adapter.datas[position].yearMonth
                    }
                    return ""
                }
            }
            floatingDecoration.setHeight(resource2Dimension(R.dimen.dp_48).toInt())
            floatingDecoration.setBgColor(resource2Color(R.color.white))
            floatingDecoration.setTextColor(resource2Color(R.color.text_color2))
            floatingDecoration.setTextSize(resource2Dimension(R.dimen.sp_14).toInt())
            // The left margin is the dp_18 pixel size passed through px2Dip.
            floatingDecoration.setTitleMarginLeft(px2Dip(resource2Dimension(R.dimen.dp_18)))
            viewBinding.rvResult.addItemDecoration(floatingDecoration)
        }

        viewBinding.layoutEmpty.tvEmpty.setTextColor(resource2Color(R.color.text_color3))
        viewBinding.layoutEmpty.root.setBackgroundColor(resource2Color(R.color.ui_background_color3))
    }

    /**
     * resetNoMoreData re-arms load-more after an earlier search reached the last page; leaving it
     * out would block paging for the new keyword.
     */
    private fun resetSearch() {
        refreshPage = 0
        loadPage = 1
        loadingMore = true
        (viewBinding.rvResult.adapter as? ScheduleSearchAdapter)?.setList(null)
        viewBinding.srl.resetNoMoreData()
    }

    private fun search() {
        searchJob?.cancel()
        // No request is made for an empty keyword; finishRefresh ends any spinner that
        // pull-to-refresh may have started.
        if (keyword.isEmpty()) {
            showResultState(-1)
            viewBinding.srl.finishRefresh()
            return
        }
        searchJob = lifecycleScope.launch {
            // Append mode sends loadPage and refresh mode sends refreshPage. A null result only
            // stops the spinners and leaves the list unchanged.
            schedulePresenter.searchSchedule(
                UserAccessor.getCurrentUserInfo().businessId,
                keyword,
                if (loadingMore) loadPage else refreshPage,
                loadingMore
            )?.let { response->
                viewBinding.srl.finishLoadMore()
                viewBinding.srl.finishRefresh()

                with(viewBinding.rvResult) {
                    if (adapter == null) {
                        adapter = ScheduleSearchAdapter(ArrayList()).apply {
                            setOnCalendarClickListener {
                                // A tap opens the detail route with the record's id, source, start
                                // time and end time.
                                startActivityParams("/schedule/SCHEDULE_DETAIL")
                                        .withString("SCHEDULE_ID", it.calendarId)
                                        .withInt("SCHEDULE_SOURCE", it.source)
                                        .withString("SCHEDULE_START_TIME", it.startTime)
                                        .withString("SCHEDULE_END_TIME", it.endTime)
                                        .navigation()
                            }
                        }
                        layoutManager = verticalLayoutManager()
                    }
                    (adapter as ScheduleSearchAdapter).apply {
                        // Empty records leave the list as it is, but the state view and the
                        // no-more-data check below still run.
                        if (response.records.isNotEmpty()) {
                            if (data.size <= 0) {
                                if (loadingMore) {
                                    addData(response.records)
                                } else {
                                    // In refresh mode the records are inserted at index 0, which
                                    // keeps the response order at the top of the list.
                                    addData(0, response.records)
                                }
                            } else {
                                // The boundary group is the last group when appending and the
                                // first group when refreshing. Example: the list holds groups A
                                // and B, and an appended page holds B and C. B's calendarList
                                // joins the last group and C becomes a new group.
                                val position = if (loadingMore) {
                                    data.size - 1
                                } else {
                                    0
                                }

                                val childAddList = ArrayList<SearchScheduleBean.RecordsBean>()
                                val itemAddList = ArrayList<SearchScheduleBean.RecordsBean.CalendarListBean>()

                                //与相邻分组同月的日程并入该分组，其余作为新分组
                                for (item in response.records) {
                                    val yearMonth = item.yearMonth
                                    // Every record whose month matches the boundary group is
                                    // merged, wherever it sits in the response.
                                    if (yearMonth == data[position].yearMonth) {
                                        itemAddList.addAll(item.calendarList)
                                    } else {
                                        childAddList.add(item)
                                    }
                                }
                                if (itemAddList.isNotEmpty()) {
                                    // The merge waits 300 ms. Cancelling searchJob during this
                                    // suspension skips the merge and every step after it.
                                    delay(300)
                                    if (loadingMore) {
                                        data[position].calendarList.addAll(itemAddList)
                                    } else {
                                        data[position].calendarList.addAll(0, itemAddList)
                                    }
                                    // Only the merged row is redrawn; new groups reach the adapter
                                    // through addData.
                                    notifyItemChanged(position)
                                }
                                if (childAddList.isNotEmpty()) {
                                    if (loadingMore) {
                                        addData(childAddList)
                                    } else {
                                        addData(0, childAddList)
                                    }

                                }
                            }
                        }
                        // The size counts groups, not schedules, so 0 selects the empty state.
                        showResultState(data.size)
                        // Example: current 2, size 20 and total 35 give 40 >= 35, so no more data.
                        // The check runs for refresh responses as well.
                        if (response.current * response.size >= response.total) {
                            viewBinding.srl.setNoMoreData(true)
                        }
                    }
                }
            } ?: run {
                // A null response stops both spinners, so the refresh layout is not left waiting.
                viewBinding.srl.finishLoadMore()
                viewBinding.srl.finishRefresh()
            }

        }
    }

    /**
     * A negative size shows the search hint, 0 shows the no-result message, and a positive size
     * shows the list.
     */
    private fun showResultState(size: Int) {
        if (size < 0) {
            viewBinding.rvResult.gone()
            viewBinding.layoutEmpty.root.visible()
            viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_sousuo)
            viewBinding.layoutEmpty.tvEmpty.text = "在过去3个月和未来6个月内的日程中搜索"
        } else if (size == 0) {
            viewBinding.rvResult.gone()
            viewBinding.layoutEmpty.root.visible()
            viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.ic_default_search_img_rice)
            viewBinding.layoutEmpty.tvEmpty.text = "没有找到相关内容"
        } else {
            viewBinding.rvResult.visible()
            viewBinding.layoutEmpty.root.gone()
        }
        // Load-more is enabled only when there are groups, so an empty or hint screen cannot page.
        viewBinding.srl.setEnableLoadMore(size > 0)
    }
}
