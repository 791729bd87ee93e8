/*
 * Presenter that loads banners and the common app list through one lazily built EasyNetwork tied
 * to this presenter. It filters each response, passes the result to the attached view if there is
 * one, and then hides loading.
 */
package com.brirato.dingdong.work.presenter

import android.text.TextUtils
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.base.openRequest
import com.taltatia.library_net.network.bean.BannerBean

class MyApplicationPresenterImpl : ComposePresenter<MyApplicationMVPView>(), MyApplicationPresenter {

    /**
     * Built on first use, so the EasyNetwork is created with this presenter only once.
     */
    val easyNetwork by lazy { EasyNetwork(this) }

    override fun getBanner() {
        easyNetwork.openRequest(BannerListRequest)
            .success {
                // A null data list ends the callback without calling showBanner.
                val bannerList = it.data ?: return@success
                val newBanner: ArrayList<BannerBean> = ArrayList()
                // Keep only banners that are not deleted and belong to module 0
                for (bean in bannerList) {
                    // For example, a banner with isDelete 0 and module 2 is skipped.
                    if (bean.isDelete != 0 || bean.module != 0)
                        continue
                    newBanner.add(bean)
                }
                mvpView?.showBanner(newBanner)
            }.finally {
                mvpView?.hideLoading()
            }
    }

    override fun getMyApplication() {
        easyNetwork.openRequest(AppListRequest)
            .success {
                // Only apps with a mobile or PC link are listed
                mvpView?.onGetApplicationList(
                    it.data.filter { bean ->
                        !TextUtils.isEmpty(bean.mobileLink) || !TextUtils.isEmpty(bean.pcLink)
                    }
                )
            }.finally {
                mvpView?.hideLoading()
            }
    }
}
