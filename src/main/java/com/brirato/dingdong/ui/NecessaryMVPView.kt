/*
 * Extends MvpView with three callbacks, and only getColorSuccess carries data, a SchoolColorRes.
 */
package com.brirato.dingdong.ui

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.SchoolColorRes

interface NecessaryMVPView : MvpView {
    fun onApproved()

    fun isEasy()

    fun getColorSuccess(color: SchoolColorRes)
}
