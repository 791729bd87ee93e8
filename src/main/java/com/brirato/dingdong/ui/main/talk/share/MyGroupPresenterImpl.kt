/*
 * Asks the IM SDK's group manager for the groups the user has joined, converts each one into a
 * ContactItemBean in the order the SDK returned, and passes the list to the attached view. On
 * failure it logs the error code and shows a short toast instead. In that case the view gets no
 * callback, so whatever list it already shows stays unchanged.
 */
package com.brirato.dingdong.ui.main.talk.share

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.taltatia.library_base.base.ComposePresenter

class MyGroupPresenterImpl : ComposePresenter<MyGroupMvpView>(), MyGroupPresenter {

    override fun getGroup() {
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(v2TIMGroupInfos: List<V2TIMGroupInfo>) {
                    TUIKitLog.i("ContactListView.TAG", "getGroupList success: " + v2TIMGroupInfos.size)
                    // An empty result is only logged. The view still receives an empty list below.
                    if (v2TIMGroupInfos.size == 0) {
                        TUIKitLog.i("ContactListView.TAG", "getGroupList success but no data")
                    }
                    val mFriendSortedList: MutableList<ContactItemBean> = ArrayList()
                    for (item in v2TIMGroupInfos) {
                        val contactItemBean: ContactItemBean = ContactItemBean().covertTIMGroupBaseInfo(item)
                        mFriendSortedList.add(contactItemBean)
                    }
                    // If no view is attached, the safe call skips delivery and the list is
                    // dropped.
                    getMvpView()?.showGroupList(mFriendSortedList)
                }


                override fun onError(code: Int, desc: String) {
                    TUIKitLog.e("ContactListView.TAG", "getGroupList err code = $code, desc = $desc")
                    ToastUtil.toastShortMessage("获取数据失败")
                }
            })
    }


}
