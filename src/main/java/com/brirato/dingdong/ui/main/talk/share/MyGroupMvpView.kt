/*
 * View callback that receives contacts built from the user's groups.
 */
package com.brirato.dingdong.ui.main.talk.share

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.taltatia.library_base.base.MvpView

interface MyGroupMvpView: MvpView {
    fun showGroupList(mData: List<ContactItemBean>)
}
