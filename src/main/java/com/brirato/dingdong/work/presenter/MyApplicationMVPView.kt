/*
 * View callbacks for the my-application screen: an app list that may be null, and a banner list.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.BannerBean

interface MyApplicationMVPView : MvpView {

    fun onGetApplicationList(data: List<AppInfoBean>?)

    fun showBanner(filter: List<BannerBean>)

}
