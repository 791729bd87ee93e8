/*
 * Callbacks through which notice data and the results of read and delete requests reach the
 * screen.
 */
package com.brirato.dingdong.im.group.notice

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.param.ChatNoticeBean
import com.taltatia.library_net.network.param.GroupNoticeListRes

interface GroupNoticeMvpView : MvpView {
    fun showNotice(notice: ChatNoticeBean?)
    fun showNoticeList(data: GroupNoticeListRes?)
    fun readSuccess()
    fun deleteSuccess()
}
