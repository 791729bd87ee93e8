/*
 * View callbacks for the add-app screen: the filtered common apps, the classified school apps, and
 * a signal after an add succeeds.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.NewAllAppBean

interface AddAppMvpView : MvpView {

    fun showCommonApp(data: List<AppInfoBean>)

    fun showAppList(data: List<NewAllAppBean.SchoolApplicationClassifyListDTO>)

    fun success()
}
