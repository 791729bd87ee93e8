/*
 * Fetches a notice detail through EasyNetwork and reports to the attached view. Loading is shown
 * first, then showInfo gets the response data or showMessage gets the failure reason, and loading
 * is hidden in finally either way.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.detail

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class GroupNoticeDetailPresenterImpl : ComposePresenter<GroupNoticeDetailMvpView>(), GroupNoticeDetailPresenter {

    private val easyNet: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getNoticeDetail(id: String?) {
        getMvpView()?.showLoading()
        easyNet.openRequest {
            getGroupNoticeInfo(id)
        }.apply {
            success {
                getMvpView()?.showInfo(it.data)
            }
            fail {
                getMvpView()?.showMessage(it.reason)
            }
            finally {
                getMvpView()?.hideLoading()
            }
        }
    }
}
