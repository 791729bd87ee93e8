/*
 * View callback receiving group type info for requested ids.
 */
package com.brirato.dingdong.im

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GroupTypeInfoRes

interface MessageMvpView:MvpView {
    fun showGroupType(data: List<GroupTypeInfoRes>)
}
