/*
 * Provides the user data operations by calling the network API and by reading and writing the
 * stored current user through UserAccessor. Lookups pass each API call through compatRxObservable,
 * cast the result to BaseBean and return its data field. Actions return true whenever any non-null
 * result comes back. Local saves load the stored UserInfo, overwrite some profile fields and write
 * it back.
 */
package com.brirato.dingdong.model

import com.brirato.dingdong.business.UserAccessor
import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.core.SchoolInfo
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.FindUserAccountBean
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean
import com.taltatia.library_net.network.bean.UserinfoLiveBean
import com.taltatia.library_net.network.param.ReqLogin2

class UserModelImpl : NetworkModel(), UserModel {

    override suspend fun getUserInOrganization(userId: String): GetUserOrganizeInfoBean? {
        // A null result, or a BaseBean whose data is null, gives null to the caller instead of
        // throwing.
        val bean = compatRxObservable(api.getUserOrganizeInfo(userId)) as BaseBean?
        return bean?.data as GetUserOrganizeInfoBean?
    }

    // 从服务器获取自己的信息
    override suspend fun getMyInfo(): UserinfoLiveBean? {
        val bean = compatRxObservable(api.userInfoLive()) as BaseBean?
        return bean?.data as UserinfoLiveBean?
    }

    // 从本地获取自己的信息
    override suspend fun getMyInfoFromLocal(): UserInfo {
        return UserAccessor.getCurrentUserInfo()
    }

    // 将自己的信息存储到本地
    override suspend fun setMyInfo2Local(userinfoLiveBean: UserinfoLiveBean?) {
        // A null bean leaves the stored user unchanged.
        if (userinfoLiveBean == null) return
        // The stored object is loaded first so that fields not copied below keep their saved
        // values when it is written back.
        val userInfo = UserAccessor.getCurrentUserInfo()
        userInfo.username = userinfoLiveBean.username
        userInfo.mobile = userinfoLiveBean.mobile
        userInfo.authentication = userinfoLiveBean.authentication
        userInfo.avatar = userinfoLiveBean.avatar
        userInfo.address = userinfoLiveBean.address
        userInfo.sex = userinfoLiveBean.sex
        userInfo.birthDate = userinfoLiveBean.birthDate
        UserAccessor.updateCurrentUserinfo(userInfo)
    }

    override fun getMySchoolInfo(): SchoolInfo {
        return UserAccessor.getCurrentUserSchoolInfo()
    }

    override suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean {
        // Success means only that compatRxObservable returned a non-null value; the response body
        // is not inspected. The same check is used by every Boolean method below.
        return compatRxObservable(api.validOldMobilesendCode()) != null
    }

    override suspend fun changePhoneOldValid(mobile: String, code: String): Boolean {
        return compatRxObservable(api.validOldMobile(code)) != null
    }

    override suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean {
        return compatRxObservable(api.changePhone(mobile)) != null
    }

    override suspend fun changePhoneNewValid(mobile: String, code: String): Boolean {
        return compatRxObservable(api.editPhone(mobile, code)) != null
    }

    override suspend fun modifyPasswordSendCode(): Boolean {
        return compatRxObservable(api.modifyPasswordSendCode()) != null
    }

    override suspend fun modifyPasswordSendCodeValid(code: String): Boolean {
        return compatRxObservable(api.verifyModifyPasswordSendCode(code)) != null
    }

    override suspend fun sendCodeModifyPwd(newPwd: String): Boolean {
        // The new password is sent as a one-entry map under the key newPassword.
        val params = mapOf(
            "newPassword" to newPwd
        )
        return compatRxObservable(api.phoneUpdatePassword(params)) != null
    }

    override suspend fun searchUser(key: String?): List<FindUserAccountBean>? {
        // A null key returns null without a request, but an empty string is still sent.
        if (key == null) return null
        return (compatRxObservable(api.findUserAccount(key)) as BaseBean?)?.data as List<FindUserAccountBean>?
    }

    override suspend fun easyModify(newPassword: String): Boolean {
        val req = ReqLogin2()
        // Only the password is set on the request, so every other field of ReqLogin2 keeps its
        // default value.
        req.password = newPassword
        return compatRxObservable(api.easyModify(req)) != null
    }
}
