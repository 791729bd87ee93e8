/*
 * Implements UserModel on top of NetworkModel, sending each remote call through the inherited
 * compatRxObservable and api, and reading local state through UserAccessor. Remote reads unwrap
 * the data field of a BaseBean and cast it to the expected bean, while remote actions collapse the
 * response into a Boolean. sendCodeModifyPwd is the one call that changes the shared auto-handling
 * flag, and it switches the flag back after its request. setMyInfo2Local writes fetched profile
 * fields into the stored user, so later getMyInfoFromLocal calls see them.
 */
package com.brirato.dingdong.biz_login.presenter

import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.core.SchoolInfo
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.FindUserAccountBean
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean
import com.taltatia.library_net.network.bean.UserinfoLiveBean
import com.taltatia.library_net.network.param.ReqLogin2

internal class UserModelImpl : NetworkModel(), UserModel {
    /**
     * A non-null response makes the let block return true from the whole function; a null response
     * falls through to the elvis and yields false, so this and the other Boolean methods here
     * never return null.
     */
    override suspend fun changePhoneOldValid(mobile: String, code: String): Boolean? {
        return compatRxObservable(api.validOldMobile(code))?.let {
            return true
        } ?: false
    }

    override suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean? {
        return compatRxObservable(api.changePhone(mobile))?.let {
            return true
        } ?: false
    }

    override suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean? {
        return compatRxObservable(api.validOldMobilesendCode())?.let {
            return true
        } ?: false
    }

    override suspend fun easyModify(newPassword: String): Boolean? {
        return compatRxObservable(api.easyModify(ReqLogin2().apply { password = newPassword }))?.let {
            return true
        } ?: false
    }


    /**
     * A null response short-circuits to null; otherwise the BaseBean's data payload is cast to
     * UserinfoLiveBean.
     */
    override suspend fun getMyInfo(): UserinfoLiveBean? {
        return (compatRxObservable(api.userInfoLive(ValueKeyConfig.WX_APP_ID))
                as BaseBean<*>?)?.data as UserinfoLiveBean?
    }

    override suspend fun getMyInfoFromLocal(): UserInfo? {
        return UserAccessor.getCurrentUserInfo()
    }

    override fun getMySchoolInfo(): SchoolInfo? {
        return UserAccessor.getCurrentUserSchoolInfo()
    }


    override suspend fun getUserInOrganization(userId: String): GetUserOrganizeInfoBean? {
        return (compatRxObservable(api.getUserOrganizeInfo(userId)) as BaseBean<*>?)?.data as GetUserOrganizeInfoBean?
    }

    override suspend fun modifyPasswordSendCode(): Boolean? {
        return compatRxObservable(api.modifyPasswordSendCode())?.let {
            return true
        } ?: false
    }

    override suspend fun modifyPasswordSendCodeValid(code: String): Boolean? {
        return compatRxObservable(api.verifyModifyPasswordSendCode(code))?.let {
            return true
        } ?: false
    }

    override suspend fun searchUser(key: String): List<FindUserAccountBean>? {
        return (compatRxObservable(api.findUserAccount(key)) as BaseBean<*>?)?.data as List<FindUserAccountBean>?
    }

    override suspend fun sendCodeModifyPwd(pwd: String, code: String): BaseBean<*>? {
        // Non-200 auto handling is switched off for just this request, so the caller can inspect
        // the returned BaseBean itself, and it is switched back on before returning.
        setAutoHandleNot200(false)
        val result = compatRxObservable(api.phoneUpdatePassword(mapOf("newPassword" to pwd, "code" to code))) as BaseBean<*>?
        setAutoHandleNot200(true)
        return result
    }

    override suspend fun setMyInfo2Local(userinfoLiveBean: UserinfoLiveBean) {
        // Only these seven profile fields are copied onto the current user; the updated object is
        // then passed to updateCurrentUserinfo.
        UserAccessor.getCurrentUserInfo().apply {
            username = userinfoLiveBean.username
            mobile = userinfoLiveBean.mobile
            authentication = userinfoLiveBean.authentication
            avatar = userinfoLiveBean.avatar
            address = userinfoLiveBean.address
            sex = userinfoLiveBean.sex
            birthDate = userinfoLiveBean.birthDate
        }.also {
            UserAccessor.updateCurrentUserinfo(it)
        }
    }
}
