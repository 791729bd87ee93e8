/*
 * View contract for the application list; its default body does nothing, so implementers may skip
 * it.
 */
package com.brirato.dingdong.ui.main.work

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.AppInfoBean

interface MyApplicationMVPView : MvpView {
    fun onGetApplicationList(data: List<AppInfoBean>) {}
}
