/*
 * Searches organisations and checks membership through EasyNetwork requests, and reports results
 * or failure messages to the view, which may be null. Name matching is done on the client, where
 * segmentationSearch filters the fetched list against the typed name. The membership check shows
 * loading before its request and clears it in its finally block.
 */
package com.brirato.dingdong.org.presenter

import com.brirato.dingdong.biz_im.presenter.SplitWordItem
import com.brirato.dingdong.biz_im.presenter.segmentationSearch
import com.brirato.dingdong.org.mvpview.SearchOrgMvpView
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.OrgListBean

class SearchOrgPresenterImpl : ComposePresenter<SearchOrgMvpView>(), SearchOrgPresenter {


    /**
     * Created on first use and tied to this presenter, so both requests share one EasyNetwork.
     */
    val network by lazy {
        EasyNetwork(this)
    }

    override fun search(name: String, page: String) {
        network.openRequest {
            searchOrg("")
        }.apply {
            success {
                val allData = it.data
                // wrap each org so its school name can be matched by the word-split search
                val items = allData.map { mIt -> SplitWordItem("", mIt.schoolName, "", mIt) }
                val result = segmentationSearch(name, items)
                // Each matched item still holds the org it wrapped, which is cast back to
                // OrgListBean for the view.
                mvpView?.showOrg(result.map { item -> item.oriObj as OrgListBean })
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }

    override fun isJoined(tenantId: String, schoolId: String, type: Int) {
        mvpView?.showLoading()
        network
            .openRequest {
                isJoinedOrg(tenantId, schoolId, type)
            }
            .apply {
                success {
                    mvpView?.canJoin(it.data)
                }
                fail {
                    mvpView?.showMessage(it.reason)
                }
                finally {
                    mvpView?.hideLoading()
                    mvpView?.stopCanJoin()
                }
            }
    }
}
