/*
 * Pages through the service hall question list ten records at a time. Every loaded record goes
 * into one growing list, which the view receives whole after each page. refresh resets the
 * counters and clears the list before it loads page 1. loadMore requests the page after the last
 * one that succeeded.
 */
package com.brirato.dingdong.my.presenter

import com.brirato.dingdong.my.mvpview.ServiceHallMvpView
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.GetCommonProblemBean
import io.reactivex.disposables.CompositeDisposable

class ServiceHallPresenter<V : ServiceHallMvpView>(compositeDisposable: CompositeDisposable?) :
    BasePresenter<V>(compositeDisposable), ServiceHallMvpPresenter<V> {

    private val easyNetwork by lazy { EasyNetwork(this) }

    private var page = 1
    /**
     * Stays 0 until page 1 succeeds.
     */
    private var loadedPage = 0
    private val size = 10

    /**
     * The view's success callback is handed this same list instance after each page.
     */
    private var mData = mutableListOf<GetCommonProblemBean>()

    private fun load() {
        mvpView?.showLoading()
        val params = hashMapOf<String, Any?>()
        params["current"] = page
        params["size"] = size
        val request = easyNetwork.openRequest { serviceHallProblemList(params) }
        request.success {
            // Records are appended in load order, so after pages 1 and 2 the list holds up to 20
            // items.
            mData.addAll(it.data.records)
            loadedPage = page
            mvpView?.success(mData)
        }
        // There is no fail handler, so a failed page only hides loading and shows no message.
        request.finally {
            mvpView?.hideLoading()
        }
    }

    override fun loadMore() {
        // The page is taken from the last page that loaded, so a page that failed is requested again
        // by the next loadMore.
        page = loadedPage + 1
        load()
    }

    override fun refresh() {
        page = 1
        loadedPage = 0
        mData.clear()
        load()
    }

}
