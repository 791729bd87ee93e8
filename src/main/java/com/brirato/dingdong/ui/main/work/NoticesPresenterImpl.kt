/*
 * Builds a paged notice request whose data carries the school and tenant ids and sends it through
 * a lazily created EasyNetwork. The response data, possibly null, goes to the view, and the
 * finally handler hides loading.
 */
package com.brirato.dingdong.ui.main.work

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.PublicNoticeReq

class NoticesPresenterImpl : ComposePresenter<NoticesMVPView>(), NoticesPresenter {


    private val easyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun load(pageNum: Int, pageSize: Int, schoolId: String, tenantId: String) {
        val req = PublicNoticeReq()
        req.data = PublicNoticeReq.DataDTO().apply {
            this.schoolId = schoolId
            this.tenantId = tenantId
        }
        // The page index goes into current and the page size into size, so load(2, 20, …) asks for
        // page 2 with 20 records.
        req.current = pageNum
        req.size = pageSize

        val loadMore = easyNetwork.openRequest { getNoticeList(req) }
        loadMore.success {
            mvpView?.onGetData(it.data)

        }
        loadMore.finally {
            mvpView?.hideLoading()
        }
    }

}
