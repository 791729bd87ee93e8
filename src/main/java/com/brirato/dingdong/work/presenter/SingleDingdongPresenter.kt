/*
 * Drives a paged cycle list and like toggles for a single-dingdong view. Each action builds a
 * request bean, hands a request object to EasyNetwork.openRequest, and on success pushes the
 * result to the attached view, if there is one. Loading more and refreshing share the page cursor
 * current: refresh resets it to 1 first, and both advance it afterwards from the page the server
 * reports. Like and unlike update the view only when the call succeeds.
 */
package com.brirato.dingdong.work.presenter

import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.base.openRequest
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.bean.CommonCycleBo
import com.taltatia.library_net.network.bean.CycleTypeBean
import com.taltatia.library_net.network.bean.ReqCycleListBean
import com.taltatia.library_net.network.bean.ReqLikeBean

import io.reactivex.disposables.CompositeDisposable

/**
 * <pre>
 * description 单个叮咚 主页 控制器
 * </pre>
 */
class SingleDingdongPresenter<V : SingleDingdongContract.ISingleDingdongView>
constructor(compositeDisposable: CompositeDisposable?)
    : BasePresenter<V>(compositeDisposable), SingleDingdongContract.ISingleDingdongPresenter<V> {

    private val minCurrent = 1
    /**
     * Next page to request; only refresh (back to 1) and amendPageSize change it.
     */
    private var current = minCurrent
    private val size = 10// 每一页数量

    private val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }

    /**
     * 修改分页数据
     */
    private fun amendPageSize(
            cycleBean: CycleTypeBean?) {
        if (cycleBean == null) {
            return
        }
        // Uses the server's reported page rather than the local cursor; e.g. a reply for page 3
        // with records sets the next request to page 4.
        val returnedPage = cycleBean.current

        // An empty page leaves the cursor unchanged, so the next load asks for the same page
        // again.
        if (Utils.CollectionUtil.isEmpty(cycleBean.records)) {
            return
        }

        // 当前查询页码加一
        current = returnedPage + 1
    }

    override fun getCycleList() {
        val bean = ReqCycleListBean()
        bean.current = current
        bean.size = size
        val dataBean = ReqCycleListBean.DataBean()
        dataBean.module = 0
        bean.data = dataBean

        easyNetwork.openRequest(FetchCycleListRequest(bean))
                .success {
                    // The view is told before the cursor moves; a detached (null) view skips the
                    // callback, but the cursor still advances.
                    mvpView?.run { this.onGetMoreData(it.data) }
                    amendPageSize(it.data)
                }.fail {
                    mvpView?.run {
                        this.onGetMoreDataError()
                        this.showMessage(it.reason)
                    }
                }
    }

    override fun getCycleListRefresh() {
        val bean = ReqCycleListBean()
        // Reset before the bean is filled so that a refresh always asks for page 1.
        current = minCurrent
        bean.current = current
        bean.size = size
        val dataBean = ReqCycleListBean.DataBean()
        dataBean.module = 0
        bean.data = dataBean

        easyNetwork.openRequest(RefreshCycleListRequest(bean))
                .success {
                    mvpView?.run { this.onRefreshData(it.data) }
                    amendPageSize(it.data)
                }.fail {
                    mvpView?.run {
                        this.onRefreshDataError()
                        this.showMessage(it.reason)
                    }
                }
    }

    override fun setLikeState(isLike: Boolean, itemPosition: Int, cycleInfoBean: CommonCycleBo) {
        if (isLike) {
            toSetLike(itemPosition, cycleInfoBean)
        } else {
            toUnLike(itemPosition, cycleInfoBean)
        }
    }

    private fun toSetLike(itemPosition: Int, cycleInfoBean: CommonCycleBo) {
        val bean = ReqLikeBean(cycleInfoBean.id, UserAccessor.getCurrentUserInfo().businessId)
        easyNetwork.openRequest(SetLikeRequest(bean))
                .success { mvpView?.refreshSetLike(true, itemPosition, cycleInfoBean) }
    }

    /**
     * 取消点赞接口
     */
    private fun toUnLike(itemPosition: Int, cycleInfoBean: CommonCycleBo) {
        val bean = ReqLikeBean(cycleInfoBean.id, UserAccessor.getCurrentUserInfo().businessId)
        easyNetwork.openRequest(UnLikeRequest(bean))
                .success { mvpView?.refreshSetLike(false, itemPosition, cycleInfoBean) }
    }
}
