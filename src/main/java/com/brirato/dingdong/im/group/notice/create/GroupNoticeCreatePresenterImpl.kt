/*
 * Sends group-notice create and update requests through one lazily built EasyNetwork and reports
 * results to the attached view. Both methods show loading, build the same body type and open the
 * request, then attach success, fail and finally handlers: success calls editSuccess, fail shows
 * the error reason, and finally hides loading.
 */
package com.brirato.dingdong.im.group.notice.create

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.CreateGroupNoticeRes

class GroupNoticeCreatePresenterImpl :
    ComposePresenter<GroupNoticeCreateMvpView>(),
    GroupNoticeCreatePresenter {

    /**
     * Created on the first request and shared by both methods.
     */
    private val easyNet by lazy { EasyNetwork(this) }

    /**
     * 创建群公告
     * @param id String?
     * @param content String?
     * @param isDraft Int 是否草稿
     */
    override fun createNotice(id: String?, content: String?, isDraft: Int) {
        mvpView?.showLoading()
        // A null id or content throws here, before any request is opened.
        var body = CreateGroupNoticeRes(id!!, content!!, isDraft)
        val delegate = easyNet.openRequest {
            createGroupNotice(body)
        }
        delegate.success {
            mvpView?.editSuccess()
        }
        delegate.fail {
            mvpView?.showMessage(it.reason)
        }
        delegate.finally {
            mvpView?.hideLoading()
        }
    }

    /**
     * 编辑群公告
     * @param id String?
     * @param content String?
     * @param isDraft Int 是否草稿
     */
    override fun updateNotice(id: String?, content: String?, isDraft: Int) {
        mvpView?.showLoading()
        // Same body type as create; only the endpoint called differs.
        var body = CreateGroupNoticeRes(id!!, content!!, isDraft)
        val delegate = easyNet.openRequest {
            updateGroupNotice(body)
        }
        delegate.success {
            mvpView?.editSuccess()
        }
        delegate.fail {
            mvpView?.showMessage(it.reason)
        }
        delegate.finally {
            mvpView?.hideLoading()
        }
    }
}
