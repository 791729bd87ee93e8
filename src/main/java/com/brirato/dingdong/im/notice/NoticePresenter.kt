/*
 * Pages through notice messages for the view. A refresh restarts at page 1 with 50 per page, and
 * each later load fetches the page after the last one received. Both methods share the pageSize
 * and pageNum fields, so a load continues from wherever the last refresh or load left off.
 */
package com.brirato.dingdong.im.notice

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_net.network.bean.NoticeBean
import com.taltatia.library_net.network.bean.Record
import kotlinx.coroutines.launch

class NoticePresenter: ComposePresenter<NoticeMVPView>(), INoticePresenter {
    lateinit var noticeModel: INoticeModel
    var pageSize = 50
    var pageNum = 1

    override fun getScContentMessageNotice() {
        pageSize = 50
        pageNum = 1
        scope.launch {
            mvpView?.showLoading()
            val noticeBean = noticeModel.getSensitiveWords(pageSize.toString(), pageNum.toString())
            noticeBean?.records?.let {
                mvpView.getMessageNotice(noticeBean.records.toMutableList())
                // The page number advances only when a page actually arrives, so after the first
                // refresh pageNum is 2 and the next load asks for page 2.
                pageNum++
            } ?: kotlin.run {
                mvpView.getMessageNotice(mutableListOf<Record>())
            }
            mvpView.hideLoading()
        }
    }

    override fun getScContentMessageNoticeLoad() {
        scope.launch {
            val noticeBean = noticeModel.getSensitiveWords(pageSize.toString(), pageNum.toString())
            noticeBean?.records?.let {
                // The last page is reached when fewer records than a full page come back
                mvpView.Load(noticeBean.records, it.size<pageSize)
                pageNum++
            } ?: kotlin.run {
                // A missing page is reported as an empty list with false for the last-page flag,
                // and pageNum stays unchanged.
                mvpView.Load(mutableListOf<Record>(), false)
            }
        }
    }
}
