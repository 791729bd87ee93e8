/*
 * Callbacks the presenter uses to hand results back: a page of notices, one notice, and read and
 * delete success.
 */
package com.brirato.dingdong.ui.main.talk.group.notice

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.param.ChatNoticeBean
import com.taltatia.library_net.network.param.GroupNoticeListRes

interface GroupNoticeMvpView: MvpView{

    fun showNoticeList(data: GroupNoticeListRes?)

    fun showNotice(notice: ChatNoticeBean?)
    fun readSuccess()
    fun deleteSuccess()


}
