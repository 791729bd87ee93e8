package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.ComplainReasonBean

/**
 * 数据回调
 */
interface ComplainMVPView : MvpView {
    /**
     * 获取举报原因
     */
    fun onGetReason(reasons: List<ComplainReasonBean>) {}

    /**
     * 上报
     */
    fun onReportResult(result: Boolean, msg: String) {}
}
