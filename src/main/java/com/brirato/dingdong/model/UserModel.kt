package com.brirato.dingdong.model

import com.taltatia.library_net.core.SchoolInfo
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.FindUserAccountBean
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean
import com.taltatia.library_net.network.bean.UserinfoLiveBean

/**
 * Most results are nullable, so null stays distinct from a false or empty answer.
 */
interface UserModel {
    /**
     * Boolean? here means callers must handle three outcomes: true, false and null.
     */
    suspend fun modifyPasswordSendCode(): Boolean?

    suspend fun modifyPasswordSendCodeValid(code: String): Boolean?

    suspend fun sendCodeModifyPwd(newPwd: String): Boolean?

    suspend fun easyModify(newPassword: String): Boolean?

    /**
     * 搜索用户
     * @param key String?
     * @return List<FindUserAccountBean>?
     */
    suspend fun searchUser(key: String?): List<FindUserAccountBean>?

    /**
     * 判断用户在组织中的身份
     * @param userId String
     * @return GetUserOrganizeInfoBean
     */
    suspend fun getUserInOrganization(userId: String): GetUserOrganizeInfoBean?

    /**
     * 更改手机号 获取旧手机号的验证码
     * @param mobile String
     * @return Boolean
     */
    suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean

    /**
     * 更改手机号，验证旧手机号验证码
     * @param mobile String
     * @param code String
     * @return Boolean
     */
    suspend fun changePhoneOldValid(mobile: String, code: String): Boolean

    /**
     * 更改手机号，获取新手机号验证码
     * @param mobile String
     * @return Boolean
     */
    suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean

    /**
     * 更改手机号，验证新手机号验证码
     * @param mobile String
     * @param code String
     * @return Boolean
     */
    suspend fun changePhoneNewValid(mobile: String, code: String): Boolean

    /**
     * 取出我的基本信息
     * @return UserinfoLiveBean
     */
    suspend fun getMyInfo(): UserinfoLiveBean?

    /**
     * 获取本地缓存的用户信息
     * @return UserInfo
     */
    suspend fun getMyInfoFromLocal(): UserInfo?

    /**
     * 设置本地缓存的用户信息
     * @param userinfoLiveBean UserinfoLiveBean
     */
    suspend fun setMyInfo2Local(userinfoLiveBean: UserinfoLiveBean?)

    /**
     * 取出我的学校相关信息
     * @return SchoolInfo
     */
    fun getMySchoolInfo(): SchoolInfo
}
