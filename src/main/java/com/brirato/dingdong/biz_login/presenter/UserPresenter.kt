/*
 * Declares the suspend operations for the current user's profile: the phone-change steps, own and
 * school info, another user's organization info and a self-check.
 */
package com.brirato.dingdong.biz_login.presenter

import com.brirato.dingdong.biz_login.bean.DataBean
import com.taltatia.library_net.core.SchoolInfo
import com.taltatia.library_net.core.UserInfo
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean

/**
 * 个人
 */
interface UserPresenter {
    /**
     * Returns a DataBean rather than a Boolean, so callers can read a status code and message.
     */
    suspend fun changePhoneNewValid(mobile: String, code: String, oldCode: String): DataBean?
    suspend fun changePhoneOldValid(mobile: String, code: String): Boolean?
    suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean?
    suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean?
    suspend fun getMyInfo(refresh: Boolean = false): UserInfo?
    suspend fun getMySchoolInfo(): SchoolInfo?
    suspend fun getUserInfoInOrganization(userID: String): GetUserOrganizeInfoBean?

    /**
     * 是否为我自己
     */
    suspend fun isMe(userID: String): Boolean?
}
