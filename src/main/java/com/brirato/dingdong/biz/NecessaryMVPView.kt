/*
 * View callbacks for approval, a fetched school color and an easy-password signal.
 */
package com.brirato.dingdong.biz

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.SchoolColorRes

interface NecessaryMVPView : MvpView {
    fun onApproved()
    fun getColorSuccess(color: SchoolColorRes)
    fun isEasy()
}
