/*
 * View contract that receives one page of notices, which may be null.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetNoticesBean

interface NoticesMVPView : MvpView {
    fun onGetData(data : GetNoticesBean?)
}
