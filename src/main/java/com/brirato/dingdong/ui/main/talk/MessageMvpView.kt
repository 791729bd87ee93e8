/*
 * View contract, extending MvpView, that receives the group type records a presenter loads.
 */
package com.brirato.dingdong.ui.main.talk

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GroupTypeInfoRes

interface MessageMvpView: MvpView {
    fun showGroupType(data: List<GroupTypeInfoRes>)
}
