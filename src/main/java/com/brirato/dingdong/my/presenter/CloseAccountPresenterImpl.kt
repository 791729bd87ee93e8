/*
 * Forwards each account-closing step (phone check, sending and checking the SMS code, ID card
 * check and asset lookup) to the model and returns its result unchanged. The model field is
 * lateinit, so it must be assigned before any method runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.brirato.dingdong.my.presenter

import com.brirato.dingdong.base.AsynchronousPresenter
import com.taltatia.library_net.network.bean.ExistSchoolApplicationAssetsBean

class CloseAccountPresenterImpl : AsynchronousPresenter(), CloseAccountPresenter {

    override suspend fun checkExistPhone(): Boolean? {
        return model.checkExistPhone()
    }

    lateinit var model: CloseAccountModelImpl

    override suspend fun logoutCheckCode(phone: String, smsCode: String): Pair<Boolean, String?>? {
        return model.logoutCheckCode(phone, smsCode)
    }

    override suspend fun logoutCheckIdCard(idCard: String): Pair<Boolean, String?>? {
        return model.logoutCheckIdCard(idCard)
    }

    override suspend fun logoutUserForSendMsgCode(phone: String): Boolean? {
        return model.logoutUserForSendMsgCode(phone)
    }

    override suspend fun exitSchoolApplicationAssets(
        type: Int,
        phone: String?,
        smsCode: String?,
        idCard: String?
    ): List<ExistSchoolApplicationAssetsBean>? {
        // failures are handled by the caller while this request runs
        model.autoHandleFail = false
        val data = model.exitSchoolApplicationAssets(type, phone, smsCode, idCard)
        // Setting the flag back returns later model calls to automatic failure handling.
        model.autoHandleFail = true
        return data
    }
}
