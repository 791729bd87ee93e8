/*
 * Screen actions: fetch the online devices, or log one of them out.
 */
package com.brirato.dingdong.ui.main.talk.myself

import com.taltatia.library_net.network.bean.MyOnlineDetail

interface MySelfChatPresenter{
    fun kickDevice(device: MyOnlineDetail)
    fun getOnline()
}
