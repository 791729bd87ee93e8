/*
 * Loads the user's instant-messaging friends, converts each into a FriendBean and sends the list
 * to the view. The flow runs in order: getFriends reads the SDK friend list, then searchFriendOrg
 * fills in school and organization fields from the server, then refreshFriends is called. An empty
 * friend list or an SDK error skips the server step, and the view gets an empty list at once.
 */
package com.brirato.dingdong.org.presenter

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.org.mvpview.FragOrgMvpView
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.FriendBean
import com.taltatia.library_net.network.bean.ResGroupBean
import com.taltatia.library_net.network.bean.SearchFriendOrgReq
import com.taltatia.library_net.network.bean.SearchFriendOrgRes
import io.reactivex.disposables.CompositeDisposable

class FragOrgPresenter2<V : FragOrgMvpView>(compositeDisposable: CompositeDisposable?) :
    BasePresenter<V>(compositeDisposable), FragOrgMvpPresenter<V> {

    private val easyNetwork by lazy { EasyNetwork(this) }

    private val mList: MutableList<ResGroupBean> = mutableListOf()

    override fun getFriends() {
        // The SDK calls back asynchronously, so the view is refreshed later through mvpView, which
        // may be null by then.
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
                val friendList: MutableList<FriendBean> = ArrayList()
                for (v2TIMFriendInfo in v2TIMFriendInfos) {
                    val friendBean = FriendBean()
                    friendBean.friendName = getChatUserDisplayName(v2TIMFriendInfo)
                    friendBean.headUrl = v2TIMFriendInfo.userProfile.faceUrl
                    val bytes =
                        v2TIMFriendInfo.userProfile.customInfo["school"]
                    // When the "school" key is missing, school stays unset. Kotlin's
                    // String(ByteArray) decodes the bytes as UTF-8.
                    if (bytes != null) {
                        val value = String(bytes)
                        friendBean.school = value
                    }
                    friendBean.userID = v2TIMFriendInfo.userID
                    friendList.add(friendBean)
                }
                // With no friends there are no ids to send, so the network call is skipped and the
                // empty list goes straight to the view.
                if (friendList.size > 0) {
                    searchFriendOrg(friendList)
                } else {
                    mvpView?.refreshFriends(friendList)
                }
            }

            // A failure is shown as an empty list, so the view cannot tell an error apart from
            // having no friends.
            override fun onError(code: Int, error: String) {
                mvpView?.refreshFriends(mutableListOf<FriendBean>())
            }
        })
    }

    // Looks up the school and organization of each friend and fills them into the beans
    private fun searchFriendOrg(result: List<FriendBean>) {
        val userBusinessIds: MutableList<String> = ArrayList()
        for (bean in result) {
            userBusinessIds.add(bean.userID)
        }
        val mSearchFriendOrgReq = SearchFriendOrgReq()
        mSearchFriendOrgReq.userBusinessId = userBusinessIds
        // Inside this lambda, this is the request receiver, so searchFriendOrg here is the
        // receiver's method that takes a SearchFriendOrgReq, not this presenter's private method.
        // Only the success branch is handled here.
        easyNetwork.openRequest {
            this.searchFriendOrg(mSearchFriendOrgReq)
        }.success {
            val searchFriendOrgRes = it.data
            // If the response data is null, refreshFriends is not called and the view keeps its
            // previous list.
            if (searchFriendOrgRes != null) {
                for (searchFriendOrgRes1 in searchFriendOrgRes) {
                    for (bean in result) {
                        // Every response entry is compared with every bean. If two entries share a
                        // userBusinessId, the later one overwrites the earlier. TextUtils.equals
                        // also counts two nulls as equal.
                        if (TextUtils.equals(searchFriendOrgRes1.userBusinessId, bean.userID)) {
                            bean.schoolName = searchFriendOrgRes1.schoolName
                            bean.organizeId = searchFriendOrgRes1.organizeId
                            bean.schoolBusinessId = searchFriendOrgRes1.schoolBusinessId
                            bean.organizeName = searchFriendOrgRes1.organizeName
                        }
                    }
                }
                mvpView?.refreshFriends(result)
            }
        }
    }

    /**
     * The custom realName bytes are decoded as UTF-8 when present and passed as null otherwise.
     * Regular then picks the name from the remark, nickname, real name and user ID.
     */
    fun getChatUserDisplayName(v2TIMFriendInfo: V2TIMFriendInfo): String? {
        return Regular.getChatUserDisplayName(
            v2TIMFriendInfo.friendRemark,
            v2TIMFriendInfo.userProfile.nickName,
            v2TIMFriendInfo.userProfile.customInfo["realName"]?.let { String(it) },
            v2TIMFriendInfo.userID
        )
    }
}
