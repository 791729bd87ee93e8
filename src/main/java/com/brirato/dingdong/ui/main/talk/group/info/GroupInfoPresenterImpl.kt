/*
 * Drives group-management actions for a view: dismissing a group, adding members and editing
 * managers. Each action shows loading, sends one request through a shared network helper, reports
 * success or the failure reason to the view, then hides loading.
 */
package com.brirato.dingdong.ui.main.talk.group.info

import com.brirato.dingdong.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.AddGroupMemberBean
import com.taltatia.library_net.network.param.EditGroupManagerBean
import com.taltatia.library_net.network.param.RevokeGroupMessageBean

class GroupInfoPresenterImpl : ComposePresenter<GroupInfoMvpView>(),
    GroupInfoPresenter2 {

    /**
     * Built on first use with this presenter, then reused by all three actions.
     */
    private val easyNet by lazy {
        EasyNetwork(this)
    }

    override fun dismissGroup(id: String) {
        // Dismissing sends only the group id, carried in a revoke-message bean.
        val bean = RevokeGroupMessageBean()
        bean.groupId = id

        mvpView?.showLoading()
        easyNet.openRequest {
            dissloveGroupNew(bean)
        }.success {
            mvpView?.dissloveSuccess()
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            // Placed in the finally block, so it clears the loading shown before the request
            // whether the request succeeded or failed.
            mvpView?.hideLoading()
        }
    }

    override fun addGroupMember(bean: AddGroupMemberBean) {
        mvpView.showLoading()
        easyNet.openRequest {
            addGroupMember(bean)
        }.success {
            mvpView?.editSuccess()
            mvpView?.showMessage(it?.msg)
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }

    }

    override fun editManager(bean: EditGroupManagerBean) {
        mvpView.showLoading()
        easyNet.openRequest {
            editGroupManager(bean)
        }.success {
            mvpView?.editSuccess()
            // Unlike adding members, which shows the reply's msg, this shows a fixed string
            // resource.
            mvpView?.showMessage(R.string.set_success)
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }
    }
}
