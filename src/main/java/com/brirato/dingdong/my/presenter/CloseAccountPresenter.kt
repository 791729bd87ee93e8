/*
 * Declares the suspend calls for closing an account: checking the phone, listing remaining school
 * application assets, and verifying the user by SMS code or ID card.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_net.network.bean.ExistSchoolApplicationAssetsBean

interface CloseAccountPresenter {

    /**
     * 注销账号时候校验用户
     */
    suspend fun checkExistPhone(): Boolean?

    suspend fun exitSchoolApplicationAssets(type: Int, phone: String?, smsCode: String?,idCard: String?): List<ExistSchoolApplicationAssetsBean>?

    suspend fun logoutCheckCode(phone: String, smsCode: String): Pair<Boolean, String?>?

    suspend fun logoutCheckIdCard(idCard: String): Pair<Boolean, String?>?

    suspend fun logoutUserForSendMsgCode(phone: String): Boolean?

}
