/*
 * Sends create and update notice requests through EasyNetwork. Each shows loading first and sends
 * one body type. On success it calls editSuccess, and on failure it shows the failure reason.
 * Loading is hidden in finally_. The two methods differ only in the endpoint they call.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.create

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.CreateGroupNoticeRes

/**
 * 创建
 */
class GroupNoticeCreatePresenterImpl : ComposePresenter<GroupNoticeCreateMvpView>(), GroupNoticeCreatePresenter {

    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }

    override fun createNotice(id: String?, content: String?, isDraft: Int) {

        getMvpView()?.showLoading()
        // A null id or content throws here, after showLoading and before any request is opened.
        val body = CreateGroupNoticeRes(id!!, content!!, isDraft)
        easyNet.openRequest {
            createGroupNotice(body)
        }.success {
            // The view is looked up at callback time, and the call is skipped if getMvpView()
            // returns null.
            getMvpView()?.editSuccess()
        }.fail {
            getMvpView()?.showMessage(it.reason)
        }.finally_ {
            getMvpView()?.hideLoading()
        }
    }

    override fun updateNotice(id: String?, content: String?, isDraft: Int) {

        getMvpView()?.showLoading()
        // Updates reuse the create body type with the same three fields.
        val body = CreateGroupNoticeRes(id!!, content!!, isDraft)
        easyNet.openRequest {
            updateGroupNotice(body)
        }.success {
            getMvpView()?.editSuccess()
        }.fail {
            getMvpView()?.showMessage(it.reason)
        }.finally_ {
            getMvpView()?.hideLoading()
        }
    }
}
