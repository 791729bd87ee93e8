/*
 * Callbacks the presenter uses to deliver online devices and kick results.
 */
package com.brirato.dingdong.im.myself

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.MyOnlineRes

interface MySelfChatMvpView : MvpView {
    fun showOnline(data: MyOnlineRes)
    fun kickSuccess()
}
