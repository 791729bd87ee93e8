/*
 * Operations the activity calls to fetch or kick online devices.
 */
package com.brirato.dingdong.im.myself

import com.taltatia.library_net.network.bean.MyOnlineDetail

interface MySelfChatPresenter {
    fun getOnline()
    fun kickDevice(device: MyOnlineDetail)
}
