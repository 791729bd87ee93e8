/*
 * View callbacks for the online-device list and a successful device logout.
 */
package com.brirato.dingdong.ui.main.talk.myself

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.MyOnlineRes

interface MySelfChatMvpView : MvpView {
    fun showOnline(data: MyOnlineRes)
    fun kickSuccess()
}
