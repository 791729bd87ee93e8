/*
 * Loads a user's organization info and deletes a friend through EasyNetwork. Each request shows
 * the view's loading state first and hides it in finally, whatever the outcome. Results reach the
 * view only while mvpView is non-null.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.FriendRemarkReq

class UserGroupPresenterImpl : ComposePresenter<UserGroupMVPView>(), UserGroupPresenter {

    /**
     * Built on the first request and tied to this presenter.
     */
    private val easyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getUserGroupInfo(userID: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            getUserOrganizeInfo(userID)
        }.apply {
            success {
                mvpView?.onGetData(it.data)
            }
            finally {
                mvpView?.hideLoading()
            }
        }
    }

    override fun deleteFriend(id: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            // The friend to remove is sent as the toAccount of a FriendRemarkReq.
            deleteFriend(FriendRemarkReq().apply {
                toAccount = id
            })
        }.apply {
            success {
                mvpView?.deleteFriend(true, "")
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
