/*
 * Sends group-notice requests through a shared request helper and hands the results to the
 * attached view. Each method opens a request and registers success, fail and finally handlers on
 * it. Deleting and listing notices wrap the call in showLoading and hideLoading; the unread lookup
 * and mark-as-read calls show no loading. Every view call uses a safe call, so results are dropped
 * when no view is attached.
 */
package com.brirato.dingdong.im.group.notice

import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.GroupNoticeData
import com.taltatia.library_net.network.param.GroupNoticeListReq

class GroupNoticePresenterImpl : ComposePresenter<GroupNoticeMvpView>(), GroupNoticePresenter {
    /**
     * Created on first use and bound to this presenter; all four methods share the one instance.
     */
    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }

    override fun deleteGroupNotice(id: String?) {
        mvpView?.showLoading()
        easyNet.openRequest { deleteGroupNotice(id) }.apply {
            success {
                mvpView?.showMessage(R.string.delete_success)
                mvpView?.deleteSuccess()
            }
            fail { mvpView?.showMessage(it.reason) }
            finally { mvpView?.hideLoading() }
        }
    }

    override fun getNotReadNotice(groupId: String?) {
        easyNet.openRequest { getNotReadGroupNoticeInfo(groupId) }.apply {
            success { mvpView?.showNotice(it.data) }
            fail { mvpView?.showMessage(it.reason) }
            finally { }
        }
    }

    override fun getNoticeList(id: String?, page: Int) {
        // A null group id is sent as an empty-string id in the request body.
        val noticeData = GroupNoticeData(id ?: "")
        var bean = GroupNoticeListReq().apply {
            current = page
            data = noticeData
        }
        mvpView?.showLoading()
        easyNet.openRequest { getGroupNoticeList(bean) }.apply {
            success { mvpView?.showNoticeList(it.data) }
            // On failure the view gets null instead of a message, so showNoticeList must treat
            // null as a failed load.
            fail { mvpView?.showNoticeList(null) }
            finally { mvpView?.hideLoading() }
        }
    }

    override fun readGroupNotice(id: String?) {
        easyNet.openRequest { readGroupNotice(id) }.apply {
            success { mvpView?.readSuccess() }
            // A failure here reaches the view in no way; readSuccess runs only on success.
            fail { }
            finally { }
        }
    }
}
