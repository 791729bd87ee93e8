/*
 * Callback through which the presenter delivers a fetched notice detail to the screen.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.detail

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.param.ChatNoticeDetailRes

interface GroupNoticeDetailMvpView : MvpView {

    /**
     * 拉取公告详情成功
     */
    fun showInfo(info: ChatNoticeDetailRes)
}
