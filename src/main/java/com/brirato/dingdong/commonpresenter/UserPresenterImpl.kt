/*
 * Passes user-related suspend calls through to a UserModel, with logic of its own in two places:
 * isMe compares the given ID with the locally stored user's businessId, and getMyInfo can fetch
 * remote info and store it before reading local storage. The four phone-change methods only pass
 * their arguments through and do not enforce any order between them.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.model.UserModel
import com.taltatia.library_net.core.SchoolInfo
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean
import com.taltatia.library_net.network.bean.UserinfoLiveBean

class UserPresenterImpl : AsynchronousPresenter(), UserPresenter {

    /**
     * Must be assigned before any method runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserModel

    override suspend fun getUserInfoInOrganization(userID: String): GetUserOrganizeInfoBean? {
        return userModel.getUserInOrganization(userID)
    }

    override suspend fun isMe(userID: String): Boolean {
        val userInfo = userModel.getMyInfoFromLocal()
        // With no locally stored info, this is false.
        return userInfo?.businessId == userID
    }

    override suspend fun getMyInfo(refresh: Boolean): UserInfo? {
        // On refresh, a non-null remote result is saved locally first, so the read below returns
        // it; a null fetch leaves the older local copy.
        if (refresh) {
            val userinfoLiveBean: UserinfoLiveBean? = userModel.getMyInfo()
            if (userinfoLiveBean != null) {
                userModel.setMyInfo2Local(userinfoLiveBean)
            }
        }
        return userModel.getMyInfoFromLocal()
    }

    override suspend fun getMySchoolInfo(): SchoolInfo? {
        return userModel.getMySchoolInfo()
    }


    override suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean {
        return userModel.changePhoneSendCode4OldPhone(mobile)
    }

    override suspend fun changePhoneOldValid(mobile: String, code: String): Boolean {
        return userModel.changePhoneOldValid(mobile, code)
    }

    override suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean {
        return userModel.changePhoneSendCode4NewPhone(mobile)
    }

    override suspend fun changePhoneNewValid(mobile: String, code: String): Boolean {
        return userModel.changePhoneNewValid(mobile, code)
    }
}
