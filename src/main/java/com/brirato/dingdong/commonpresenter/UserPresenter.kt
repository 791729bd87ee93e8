/*
 * Declares suspend operations for the current user's account. They cover a phone-number change
 * flow that sends and checks codes for the old and new numbers, and lookups of the user's own
 * details and school details. They also cover a lookup of another user's organization info and a
 * check of whether an ID is the current user.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_net.core.SchoolInfo
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean

interface UserPresenter {

    /**
     * 修改用户手机号，验证新手机号
     */
    suspend fun changePhoneNewValid(mobile: String, code: String): Boolean

    /**
     * 修改用户手机号，验证原手机号
     */
    suspend fun changePhoneOldValid(mobile: String, code: String): Boolean

    /**
     * 修改用户手机号，向新手机号发送验证码
     */
    suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean

    /**
     * 修改用户手机号，向原手机号发送验证码
     */
    suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean

    /**
     * 查询本人用户信息
     */
    suspend fun getMyInfo(refresh: Boolean = false): UserInfo?

    /**
     * 查询本人学校信息
     */
    suspend fun getMySchoolInfo(): SchoolInfo?

    /**
     * 查询给定用户在组织中的信息
     * [userID] 需要查询的用户 UserID
     */
    suspend fun getUserInfoInOrganization(userID: String): GetUserOrganizeInfoBean?

    suspend fun isMe(userID: String): Boolean
}
