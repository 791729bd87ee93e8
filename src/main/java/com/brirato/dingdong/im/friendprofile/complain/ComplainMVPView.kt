/*
 * Callbacks for the complaint screens; the empty default bodies let each screen override only the
 * callbacks it uses.
 */
package com.brirato.dingdong.im.friendprofile.complain

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.ComplainReasonBean

interface ComplainMVPView : MvpView{

    fun onGetReason(reasons: List<ComplainReasonBean>){}

    /**
     *  投诉结果回调
     * **/
    fun onReportResult(result: Boolean, msg: String){}
}
