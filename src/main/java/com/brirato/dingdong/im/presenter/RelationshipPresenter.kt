/*
 * Backs a relationship and search screen. Each public method starts one lookup, either on the
 * app's backend through EasyNetwork or UserModel, or through the V2TIM SDK's friendship and user
 * calls, and reports the outcome to the attached view. Results arrive in SDK callbacks or in a
 * coroutine on the presenter's scope, so every view call goes through getMvpView()?. Empty results
 * go to the view's "nothing" callbacks instead of its error callbacks, except in the relationship
 * check, which reports an empty result as code -1.
 */
package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.brirato.dingdong.biz_login.presenter.UserModel
import com.brirato.dingdong.biz_login.presenter.UserModelImpl
import com.brirato.dingdong.util.CompatContinuation
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.Utils
import kotlinx.coroutines.launch

class RelationshipPresenter : ComposePresenter<IRelationshipPresenter.RelationshipMVPView>(),
    IRelationshipPresenter {

    /**
     * Built on first use, and its master is set to this presenter before it is returned.
     */
    private val userModel: UserModel by lazy {
        UserModelImpl().apply { master = this@RelationshipPresenter }
    }

    private val easyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getSameOrg(userId: String) {
        getMvpView()?.showLoading()
        // The block calls findUserOrganizationSchool on the EasyNetwork request. On success, the
        // response's data field is handed to getSame.
        val openRequest = easyNetwork.openRequest {
            findUserOrganizationSchool(userId)
        }
        openRequest.success {
            getMvpView()?.hideLoading()
            getMvpView()?.getSame(it.data)

        }

        // hideLoading is also registered on the finally callback, so the loading state is cleared
        // there as well as on success.
        openRequest.finally {
            getMvpView()?.hideLoading()
        }
    }

    override fun searchFriend(userID: String) {
        // The SDK takes a list of IDs, so a one-element list asks about this user alone.
        val list = ArrayList<String>()
        list.add(userID)
        V2TIMManager.getFriendshipManager().getFriendsInfo(
            list,
            object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                // An SDK error is treated like an empty result, and the user is also shown a fixed
                // message.
                override fun onError(code: Int, desc: String) {
                    getMvpView()?.onSearchFriendNothing()
                    getMvpView()?.showMessage("该用户暂未开通聊天功能")
                }

                override fun onSuccess(v2TIMFriendInfoResults: List<V2TIMFriendInfoResult>) {
                    // The whole result list goes to the view. An empty list goes to
                    // onSearchFriendNothing instead.
                    if (v2TIMFriendInfoResults.size > 0) {
                        getMvpView()?.onSearchFriendResult(v2TIMFriendInfoResults)
                    } else {
                        getMvpView()?.onSearchFriendNothing()
                    }
                }

            })
    }

    override fun searchUser(s: String) {
        val list = ArrayList<String>()
        list.add(s)
        // This follows the same pattern as searchFriend, but it asks getUsersInfo for full user
        // profiles.
        V2TIMManager.getInstance()
            .getUsersInfo(list, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onError(code: Int, desc: String) {
                    getMvpView()?.onSearchUserNothing()
                    getMvpView()?.showMessage("该用户暂未开通聊天功能")
                }

                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                    if (v2TIMUserFullInfos.size > 0) {
                        getMvpView()?.onSearchUserResult(v2TIMUserFullInfos)
                    } else {
                        getMvpView()?.onSearchUserNothing()
                    }
                }

            })
    }

    override fun searchUserInternalService(key: String) {
        // Runs in a coroutine on the presenter's scope, and the view is updated from inside it
        // once userModel.searchUser returns.
        scope.launch {
            getMvpView()?.showLoading()
            val searchUser = userModel.searchUser(key)
            // A null result is treated as a failed request, so the message of the last recorded
            // network error is shown. A non-null empty list means no match and passes null to the
            // view. When there are several matches, only the first one is used.
            if (searchUser != null) {
                if (searchUser.size > 0) {
                    getMvpView()?.onSearchUserInternalServiceResult2(searchUser[0])
                } else {
                    getMvpView()?.onSearchUserInternalServiceResult2(null)
                }
            } else {
                getMvpView()?.onError(CompatContinuation.obtainLastNetworkError()?.message)
            }
            // Reached on every path through the coroutine, so the loading state shown at the start
            // is always cleared.
            getMvpView()?.hideLoading()
        }
    }

    override fun searchUserRelationship(id: String) {
        val list = ArrayList<String>()
        list.add(id)
        V2TIMManager.getFriendshipManager()
            .checkFriend(list, 2, object : V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
                override fun onError(code: Int, desc: String) {
                    getMvpView()?.onSearchRelationshipResultError(code)
                }

                override fun onSuccess(v2TIMFriendCheckResults: List<V2TIMFriendCheckResult>) {
                    // An empty success list is sent to the same error callback as a real failure,
                    // using -1 as the code.
                    if (Utils.CollectionUtil.isNotEmpty(v2TIMFriendCheckResults)) {
                        getMvpView()?.onSearchRelationshipResult(v2TIMFriendCheckResults[0])
                    } else {
                        getMvpView()?.onSearchRelationshipResultError(-1)
                    }
                }
            })
    }
}
