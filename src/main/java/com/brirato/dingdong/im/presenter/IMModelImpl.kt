/*
 * Wraps callback-based Tencent IM SDK and UIKit calls as suspend functions, each suspending with
 * suspendCoroutine until its callback resumes the coroutine once. Failures are not thrown: most
 * methods turn them into null, false or an empty map, so callers must check the result.
 * getGroupInfo chains two requests, first loading the group through the shared groupInfoProvider
 * and then fetching the friend list to copy friend remarks onto matching members. Some error paths
 * also report a message through imError from the base model before resuming. The methods share no
 * state besides groupInfoProvider and need no call order.
 */
package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 业务实现
 *
 */
class IMModelImpl: IMBaseModel(), IMModel {

    /**
     * Resumes true on success and false on any error, dropping the SDK's error code and
     * description.
     */
    override suspend fun clearC2CHistoryMessage(id: String) = suspendCoroutine { coroutine ->
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(id, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                coroutine.resume(false)
            }

            override fun onSuccess() {
                coroutine.resume(true)
            }
        })
    }

    /**
     * Searches only local storage for image and video messages of one conversation. Results arrive
     * grouped into items, so onSuccess flattens every item's messageList into one list. Returns
     * null on error, and an empty list when the result or its items are null.
     */
    override suspend fun getAllMediaMessage(conversationID: String): List<V2TIMMessage>? = suspendCoroutine { coroutine ->
        val param = V2TIMMessageSearchParam()
        param.keywordList = ArrayList()
        param.keywordListMatchType = 0

        val searchTimList = ArrayList<Int>()
        searchTimList.add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE)
        searchTimList.add(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO)
        param.messageTypeList = searchTimList

        param.pageSize = 0
        param.pageIndex = 0
        param.conversationID = conversationID
        V2TIMManager.getMessageManager().searchLocalMessages(param, object : V2TIMValueCallback<V2TIMMessageSearchResult> {
            override fun onError(code: Int, desc: String?) {
                coroutine.resume(null)
            }

            override fun onSuccess(t: V2TIMMessageSearchResult?) {
                val messageList = ArrayList<V2TIMMessage>()
                t?.messageSearchResultItems?.forEach {
                    messageList.addAll(it.messageList)
                }
                coroutine.resume(messageList)
            }
        })
    }

    /**
     * Resumes with the SDK list as given, which may itself be null; errors also give null, so
     * callers cannot tell a failed request from a null list.
     */
    override suspend fun getFriendList() = suspendCoroutine<MutableList<V2TIMFriendInfo>?> { coroutine ->
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<MutableList<V2TIMFriendInfo>> {
            override fun onError(code: Int, desc: String?) {
                coroutine.resume(null)
            }

            override fun onSuccess(p0: MutableList<V2TIMFriendInfo>?) {
                coroutine.resume(p0)
            }
        })
    }

    /**
     * One provider instance is reused by every getGroupInfo call on this object.
     */
    var groupInfoProvider: GroupInfoProvider = GroupInfoProvider()
    /**
     * Two-step lookup: the group is loaded first, and only after that succeeds is the friend list
     * requested to fill in member remarks.
     */
    override suspend fun getGroupInfo(groupId: String) = suspendCoroutine<GroupInfo?> { coroutine ->
        groupInfoProvider.loadGroupInfo(groupId, object : IUIKitCallBack {
            override fun onError(module: String, errCode: Int, errMsg: String) {
                coroutine.resume(null)
            }

            override fun onSuccess(data: Any) {
                // If data is not a GroupInfo, groupInfo is null and the method resumes with null
                // even though loading succeeded.
                val groupInfo = data as? GroupInfo
                V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<MutableList<V2TIMFriendInfo>> {
                    override fun onError(code: Int, desc: String?) {
                        // A friend-list failure still returns the loaded group, just without
                        // remarks applied.
                        coroutine.resume(groupInfo)
                    }

                    override fun onSuccess(friends: MutableList<V2TIMFriendInfo>?) {
                        // Each member is matched by a linear search of friends on userID equal to
                        // account; with 50 members and 200 friends that is up to 10,000
                        // comparisons. Members with no matching friend keep their existing
                        // friendRemark.
                        groupInfo?.memberDetails?.forEach { itemMember ->
                            friends?.find {
                                it.userID == itemMember.account
                            }?.let { itemFriend ->
                                itemMember.friendRemark = itemFriend.friendRemark
                            }
                        }
                        coroutine.resume(groupInfo)
                    }
                })
            }
        })
    }

    override suspend fun getGroupMembersInfo(gid: String, userIds: List<String>) = suspendCoroutine<List<V2TIMGroupMemberFullInfo>?> { coroutine ->
        V2TIMManager.getGroupManager().getGroupMembersInfo(gid, userIds, object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onError(code: Int, desc: String?) {
                coroutine.resume(null)
            }

            override fun onSuccess(p0: List<V2TIMGroupMemberFullInfo>?) {
                coroutine.resume(p0)
            }
        })
    }

    /**
     * isRead is inverted into the SDK filter value: true sends 0 and false sends 1. nextSeq and
     * count pass straight through for paging; errors resume with null.
     */
    override suspend fun getGroupMessageReadMemberList(
        msg: V2TIMMessage,
        isRead: Boolean,
        nextSeq: Long,
        count: Int
    ) = suspendCoroutine<V2TIMGroupMessageReadMemberList?> { coroutine ->
        V2TIMManager.getMessageManager().getGroupMessageReadMemberList(
            msg,
            if (!isRead) 1 else 0,
            nextSeq,
            count,
            object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                override fun onError(code: Int, desc: String?) {
                    coroutine.resume(null)
                }

                override fun onSuccess(p0: V2TIMGroupMessageReadMemberList?) {
                    coroutine.resume(p0)
                }
            })
    }

    /**
     * Reports an error and resumes null on failure; otherwise passes the first user's customInfo
     * to biz.isCloseAccount, which receives null when the list is empty or null.
     */
    override suspend fun isCloseAccount(userId: String) = suspendCoroutine<Boolean?> { coroutine ->
        V2TIMManager.getInstance().getUsersInfo(
            listOf(userId),
            object : V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
                override fun onError(code: Int, desc: String?) {
                    imError("请求的用户账号不存在。")
                    coroutine.resume(null)
                }

                override fun onSuccess(p0: MutableList<V2TIMUserFullInfo>?) {
                    coroutine.resume(com.brirato.dingdong.biz.isCloseAccount(p0?.firstOrNull()?.customInfo))
                }
            })
    }

    /**
     * Builds a map keyed by userID in which only result type 3 counts as a friend and every other
     * type maps to false. On error the empty map is returned, so an absent key means the check
     * failed rather than not a friend.
     */
    override suspend fun isFriend(userIds: List<String>) = suspendCoroutine<Map<String, Boolean>> { coroutine ->
        val result = mutableMapOf<String, Boolean>()
        V2TIMManager.getFriendshipManager().checkFriend(userIds, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
            object : V2TIMValueCallback<MutableList<V2TIMFriendCheckResult>> {
                override fun onError(code: Int, desc: String) {
                    coroutine.resume(result)
                }
                override fun onSuccess(v2TIMFriendCheckResults: MutableList<V2TIMFriendCheckResult>) {
                    v2TIMFriendCheckResults.forEach {
                        result[it.userID] = it.resultType == 3
                    }
                    coroutine.resume(result)
                }
            })
    }

    /**
     * Reads the pinned state straight from ConversationManagerKit without suspending on any
     * callback.
     */
    override suspend fun isPin(conversationID: String) =
        ConversationManagerKit.getInstance().isTopConversation(conversationID)

    override suspend fun isReceive(conversationID: String) = suspendCoroutine<Boolean?> { coroutine ->
        V2TIMManager.getConversationManager().getConversation(conversationID, object : V2TIMValueCallback<V2TIMConversation?> {
            override fun onError(code: Int, desc: String?) {
                coroutine.resume(null)
            }

            override fun onSuccess(t: V2TIMConversation?) {
                // True only when recvOpt is 0; a null conversation gives false rather than null,
                // and null is returned only on error.
                coroutine.resume(t?.recvOpt == 0)
            }
        })
    }

    /**
     * Resumes true or false per outcome, so it never yields null despite the nullable result type.
     */
    override suspend fun pinConversation(id: String, pined: Boolean) = suspendCoroutine<Boolean?> { coroutine ->
        V2TIMManager.getConversationManager().pinConversation(id, pined, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                coroutine.resume(false)
            }

            override fun onSuccess() {
                coroutine.resume(true)
            }
        })
    }

    /**
     * Looks up a single id and resumes with the first entry; both an error and an empty or null
     * list give null, but only the error path reports a message.
     */
    override suspend fun searchFriendFromIM(id: String) = suspendCoroutine<V2TIMFriendInfoResult?> { coroutine ->
        V2TIMManager.getFriendshipManager().getFriendsInfo(listOf(id), object : V2TIMValueCallback<MutableList<V2TIMFriendInfoResult>> {
            override fun onError(code: Int, desc: String?) {
                imError("请求的用户账号不存在。")
                coroutine.resume(null)
            }
            override fun onSuccess(p0: MutableList<V2TIMFriendInfoResult>?) {
                if (p0.isNullOrEmpty()) coroutine.resume(null)
                else coroutine.resume(p0[0])
            }
        })
    }

    /**
     * Same pattern as searchFriendFromIM but for the user profile, with a different error message
     * on failure.
     */
    override suspend fun searchFromIM(id: String): V2TIMUserFullInfo?  = suspendCoroutine { coroutine ->
        V2TIMManager.getInstance().getUsersInfo(listOf(id),
            object : V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
                override fun onError(code: Int, desc: String?) {
                    imError("该用户暂未开通聊天功能")
                    coroutine.resume(null)
                }

                override fun onSuccess(p0: MutableList<V2TIMUserFullInfo>?) {
                    if (p0.isNullOrEmpty()) coroutine.resume(null)
                    else coroutine.resume(p0[0])
                }
            })
    }

    /**
     * One call applies the same option to all ids: receive true maps to option 0, which isReceive
     * reads back as true, and false maps to option 2.
     */
    override suspend fun setReceiveMessage(ids: List<String>, receive: Boolean) = suspendCoroutine<Boolean> { coroutine ->
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(ids,
            if (receive) 0 else 2,
            object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    coroutine.resume(false)
                }

                override fun onSuccess() {
                    coroutine.resume(true)
                }
            })
    }
}
