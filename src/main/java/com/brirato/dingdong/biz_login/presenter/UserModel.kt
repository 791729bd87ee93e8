/*
 * Declares the user-account operations the login module's presenters depend on: fetching the
 * profile remotely or from local storage, password changes by verification code, phone change
 * steps, organization lookup and user search.
 */
package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_net.core.SchoolInfo
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.FindUserAccountBean
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean
import com.taltatia.library_net.network.bean.UserinfoLiveBean

/**
 * Every member except getMySchoolInfo is suspend, so callers need a coroutine; in UserModelImpl
 * the Boolean? results are true when the request produced a value and false otherwise.
 */
interface UserModel {
    // 获得我的信息
    suspend fun getMyInfo(): UserinfoLiveBean?

    suspend fun getMyInfoFromLocal(): UserInfo?
    fun getMySchoolInfo(): SchoolInfo?


    // 修改密码-预备-发送验证码
    suspend fun modifyPasswordSendCode(): Boolean?

    suspend fun modifyPasswordSendCodeValid(code: String): Boolean?


    // 简易修改
    suspend fun easyModify(newPassword: String): Boolean?


    // 更换手机-发送验证码
    suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean?

    suspend fun changePhoneOldValid(mobile: String, code: String): Boolean?

    suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean?

    // 保存
    suspend fun setMyInfo2Local(userinfoLiveBean: UserinfoLiveBean)


    // 获得用户所在组织信息
    suspend fun getUserInOrganization(userId: String): GetUserOrganizeInfoBean?

    // 通过短信发送修改密码
    suspend fun sendCodeModifyPwd(pwd: String, code: String): BaseBean<*>?

    // 搜索用户
    suspend fun searchUser(key: String): List<FindUserAccountBean>?
}
