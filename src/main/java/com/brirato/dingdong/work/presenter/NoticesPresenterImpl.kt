/*
 * Presenter that builds a paged notice request from its arguments and sends it through a lazily
 * created EasyNetwork. It hands the response data to the view and then hides loading.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.base.openRequest
import com.taltatia.library_net.network.bean.PublicNoticeReq

class NoticesPresenterImpl : ComposePresenter<NoticesMVPView>(), NoticesPresenter {
    private val easyNetwork by lazy { EasyNetwork(this) }

    /**
     * pageNum becomes current and pageSize becomes size, while schoolId and tenantId go into the
     * nested data object.
     */
    override fun load(pageNum: Int, pageSize: Int, schoolId: String, tenantId: String) {
        val data = PublicNoticeReq.DataDTO()
        data.schoolId = schoolId
        data.tenantId = tenantId
        val req = PublicNoticeReq()
        req.current = pageNum
        req.size = pageSize
        req.data = data
        easyNetwork.openRequest(NoticeListRequest(req))
            .success {
                mvpView?.onGetData(it.data)
            }.finally {
                mvpView?.hideLoading()
            }
    }

}
