package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import com.taltatia.library_base.base.MvpPresenter

/**
 * 业务处理
 */
interface ComplainPresenter : MvpPresenter<ComplainMVPView> {
    /**
     * 获取举报原因
     */
    fun getReason()

    /**
     * 提交举报
     */
    fun report()
}
