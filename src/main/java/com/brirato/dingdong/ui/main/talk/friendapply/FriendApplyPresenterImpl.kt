/*
 * Runs the friend-application requests through one EasyNetwork helper and reports the results to
 * the attached view. Each callback uses a null-safe call, so nothing is shown if no view is
 * attached. getApplyInfo shows a loading indicator while it fetches the details. agree sends the
 * decision and reports either success or the failure reason.
 */
package com.brirato.dingdong.ui.main.talk.friendapply

import com.brirato.dingdong.commonpresenter.interfaces.IApplyFriendPresenter
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.FriendApplyBean
import com.taltatia.library_net.network.param.ProcessingApplyInfoParam

class FriendApplyPresenterImpl : ComposePresenter<IApplyFriendPresenter.ApplyFriendMVPView>(), FriendApplyPresenter {

    /**
     * Built on the first request and reused by every later call from this presenter.
     */
    private val easyNet by lazy {
        EasyNetwork(this)
    }

    override fun getApplyInfo(id: String) {
        mvpView?.showLoading()
        easyNet.openRequest { getFriendApplyInfo(id) }
            .success<BaseBean<FriendApplyBean>> {
                // The view may receive null when the response has no body or no data.
                mvpView?.getApplyInfoSuccess(it?.data)
            }
            .finally {
                mvpView?.hideLoading()
            }
    }

    override fun agree(req: ProcessingApplyInfoParam) {
        easyNet.openRequest { handleFriendApply(req) }
            .success<BaseBean<Any>> {
                // On success the result is always true with an empty message. Failure text goes
                // through showMessage instead.
                mvpView?.onHandleResult(true, "")
            }.fail {
                mvpView?.showMessage(it.reason)
            }
            .finally {
                mvpView?.hideLoading()
            }
    }
}
