/*
 * View callbacks: set the first notice page, or append one and report whether paging ended.
 */
package com.brirato.dingdong.im.notice

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.Record

interface NoticeMVPView : MvpView {
    fun getMessageNotice(list: MutableList<Record>)
    fun Load(list: List<Record>, isLoadEnd: Boolean)
}
