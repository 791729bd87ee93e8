/*
 * View contract for the detail presenter, which hands the fetched notice detail to showInfo.
 */
package com.brirato.dingdong.im.group.notice.detail

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.param.ChatNoticeDetailRes

/**
 * 群公告详情mvp view
 */
interface GroupNoticeDetailMvpView : MvpView {
    fun showInfo(info : ChatNoticeDetailRes)
}
