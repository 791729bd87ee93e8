package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import com.taltatia.library_base.base.IBasePresenter
import com.taltatia.library_net.network.bean.ComplainReasonBean

/**
 * The list order fixes each reason's id in ComplainPresenter2, so reordering or inserting entries changes ids.
 */
val reasons by lazy {
    arrayListOf(
        "该帐号发布骚扰信息",
        "该帐号发布违法违规内容",
        "该帐号发布欺诈信息",
        "该帐号发布知识产权侵权信息",
        "该帐号有冒充他人行为",
        "该帐号发布不正确价值观",
        "该帐号侵犯未成年人权益",
    )
}

class ComplainPresenter2(v: ComplainMVPView) : IBasePresenter<ComplainMVPView>(v) {

    fun getReason() {
        // Each id is the entry's list index as a string; the third reason gets id "2".
        mView.onGetReason((reasons.mapIndexedTo(arrayListOf()) { index, s ->
            ComplainReasonBean(s, index.toString())
        }))
    }

}
