/*
 * View callback that receives the full app list once it loads.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.NewAllAppBean

interface AllAppMvpView : MvpView {

    fun showApp(data: NewAllAppBean)

}
