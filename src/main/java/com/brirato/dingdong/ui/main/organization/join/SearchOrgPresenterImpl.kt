/*
 * Sends organization requests through a lazily built EasyNetwork bound to this presenter and
 * passes the results to the attached SearchOrgMvpView. search shows loading, queries by name and
 * hands the list to showOrg; isJoined hands the returned boolean to canJoin. Both send a failure's
 * reason to showMessage and call hideLoading in finally. Every view call is null-safe, so a
 * detached view just skips that callback.
 */
package com.brirato.dingdong.ui.main.organization.join

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.base.FailedEntity
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.OrgListBean

class SearchOrgPresenterImpl : ComposePresenter<SearchOrgMvpView>(),SearchOrgPresenter{
    val network: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun search(name: String, page: String) {
        getMvpView()?.showLoading()
        network.openRequest {
            searchOrg(name)
        }.success<BaseBean<List<OrgListBean>>> {
            getMvpView()?.showOrg(it.data)
        }.fail<FailedEntity> {
            getMvpView()?.showMessage(it.reason)
        }.finally {
            getMvpView()?.hideLoading()
        }
    }

    override fun isJoined(tenantId: String, schoolId: String, type: Int) {
        network.openRequest {
            isJoinedOrg(tenantId,schoolId,type)
        }.success<BaseBean<Boolean>> {
            getMvpView()?.canJoin(it.data)
        }.fail<FailedEntity> {
            getMvpView()?.showMessage(it.reason)
        }.finally {
            getMvpView()?.hideLoading()
        }
    }
}
