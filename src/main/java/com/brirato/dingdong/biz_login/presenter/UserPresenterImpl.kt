/*
 * Implements UserPresenter by sending most calls to a lazily built UserModelImpl. The new-phone
 * step instead suspends, sends an EditPhoneRequest through EasyNetwork, and resumes from the
 * success or fail handler.
 */
package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_base.base.openRequest
import com.blankj.utilcode.util.GsonUtils
import com.brirato.dingdong.base.AsynchronousPresenter
import com.brirato.dingdong.biz_login.bean.DataBean
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.core.SchoolInfo
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserPresenterImpl : AsynchronousPresenter(), UserPresenter {

    /**
     * Built on first use, with this presenter set as its master before any call reaches it.
     */
    private val userModel: UserModel by lazy { UserModelImpl().also { it.setMaster(this) } }

    val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }

    /**
     * suspendCoroutine needs exactly one resume, so the success path and both fail branches each
     * resume once.
     */
    override suspend fun changePhoneNewValid(mobile: String, code: String, oldCode: String): DataBean? =
        suspendCoroutine { continuation ->
            val request=easyNetwork.openRequest(EditPhoneRequest(mobile, code, oldCode))
            request.success(EditPhoneCallback(continuation))
            // Hides the loading indicator whether the request succeeds or fails.
            request.finally { mvpView?.hideLoading() }
            request.fail {
                mvpView.showMessage(it.reason)
                // The fail payload is stringified to JSON; an empty string means there is no body
                // to parse.
                val json=it.data.toString()
                if (json.isEmpty()){
                    continuation.resume(null)
                    return@fail
                }
                // A non-empty failure body is parsed into a DataBean, so callers get the server's
                // code and message instead of null.
                val dataBean = GsonUtils.fromJson(json, DataBean::class.java)
                continuation.resume(dataBean)
            }
        }

    override suspend fun changePhoneOldValid(mobile: String, code: String): Boolean? = userModel.changePhoneOldValid(mobile, code)
    override suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean? = userModel.changePhoneSendCode4NewPhone(mobile)
    override suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean? = userModel.changePhoneSendCode4OldPhone(mobile)
    override suspend fun getMyInfo(refresh: Boolean): UserInfo? {
        // With refresh, a non-null remote result overwrites the local copy; a null result leaves
        // the old local data untouched.
        if (refresh) {
            userModel.getMyInfo()?.let { userModel.setMyInfo2Local(it) }
        }
        return userModel.getMyInfoFromLocal()
    }

    override suspend fun getMySchoolInfo(): SchoolInfo? = userModel.getMySchoolInfo()
    override suspend fun getUserInfoInOrganization(userID: String): GetUserOrganizeInfoBean? = userModel.getUserInOrganization(userID)
    /**
     * If no local info exists, null is compared with a non-null userID, so the result is false,
     * never null.
     */
    override suspend fun isMe(userID: String): Boolean? = userModel.getMyInfoFromLocal()?.businessId == userID

}
