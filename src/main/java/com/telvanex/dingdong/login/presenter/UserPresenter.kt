package com.telvanex.dingdong.login.presenter

import com.brirato.dingdong.biz_login.bean.DataBean

/**
 * Steps for changing the bound phone. changePhoneNewValid needs oldCode, so the old phone must be
 * verified first.
 */
interface UserPresenter {

    /**
     * 更换绑定手机号
     *
     * 输入旧手机号并获取旧手机号的验证码
     * @param mobile String
     */
    suspend fun changePhoneSendCode4OldPhone(mobile: String): Boolean?

    /**
     *  校验旧手机号
     * @param mobile String
     */
    suspend fun changePhoneOldValid(mobile: String, code: String): Boolean?

    /**
     *  校验新手机号
     * @param mobile String
     */
    suspend fun changePhoneNewValid(mobile: String, code: String, oldCode: String): DataBean?

    /**
     * 更换绑定手机号
     *
     * 输入新手机号并获取新手机号的验证码
     * @param mobile String
     */
    suspend fun changePhoneSendCode4NewPhone(mobile: String): Boolean?
}
