/*
 * Fetches a notice's detail through EasyNetwork. It shows loading, runs a NoticeDetailRequest,
 * passes the data to showInfo on success or the failure reason to showMessage, and always hides
 * loading in finally.
 */
package com.brirato.dingdong.im.group.notice.detail

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class GroupNoticeDetailPresenterImpl : ComposePresenter<GroupNoticeDetailMvpView>(), GroupNoticeDetailPresenter {
    /**
     * Created on first use and bound to this presenter.
     */
    private val easyNet : EasyNetwork by lazy { EasyNetwork(this) }
    override fun getNoticeDetail(id: String?) {
        mvpView?.showLoading()
        easyNet.openRequest(NoticeDetailRequest(id)).apply {

            success {
                mvpView?.showInfo(it.data)
            }

            fail {
                mvpView?.showMessage(it.reason)
            }

            finally {
                mvpView?.hideLoading()
            }

        }
    }
}
