/*
 * Sends group-management requests for adding members, dismissing a group and editing managers
 * through one EasyNetwork, and reports each outcome to the attached view. Each method shows
 * loading, then registers success, fail and finally_ callbacks on the request, and hides loading
 * in finally_.
 */
package com.brirato.dingdong.im.group.info

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.AddGroupMemberBean
import com.taltatia.library_net.network.param.EditGroupManagerBean
import com.taltatia.library_net.network.param.RevokeGroupMessageBean

class GroupInfoPresenterImpl : ComposePresenter<GroupInfoMvpView>(), GroupInfoPresenter2 {
    /**
     * Constructed with this presenter on first use and shared by all three requests.
     */
    private val easyNet: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun addGroupMember(bean: AddGroupMemberBean) {
        mvpView.showLoading()
        easyNet.openRequest {
            addGroupMember(bean)
        }.apply {
            success { baseBean ->
                mvpView?.editSuccess()
                mvpView?.showMessage(baseBean?.msg)
                // Called after the shared success handling so the view can react to the added
                // members specifically.
                mvpView?.onAddGroupMemberSuc()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun dismissGroup(id: String) {
        val bean = RevokeGroupMessageBean()
        // Callers pass only the group id, so it is wrapped in the request bean here.
        bean.groupId = id
        mvpView?.showLoading()
        easyNet.openRequest {
            dissloveGroupNew(bean)
        }.apply {
            success { baseBean ->
                mvpView?.dissloveSuccess()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun editManager(bean: EditGroupManagerBean) {
        mvpView.showLoading()
        easyNet.openRequest {
            editGroupManager(bean)
        }.apply {
            success { baseBean ->
                mvpView?.editSuccess()
                // No follow-up callback here, unlike addGroupMember.
                mvpView?.showMessage(baseBean.msg)
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }
}
