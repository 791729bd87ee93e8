/*
 * Implements the account-closing calls on NetworkModel. Each method builds an api call, resolves
 * it with compatRxObservable, casts the response to BaseBean, and reduces it to a flag, a
 * flag-and-message pair or a typed list. A null response makes every method return null.
 */
package com.brirato.dingdong.my.presenter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brirato.dingdong.util.toJson
import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.ExistSchoolApplicationAssetsBean

class CloseAccountModelImpl : NetworkModel(), CloseAccountModel {
    /**
     * Returns true or false only when data is a map whose "existPhone" entry is a Boolean, and
     * null otherwise.
     */
    override suspend fun checkExistPhone(): Boolean? {
        val call = api.checkExistPhone()
        val result = compatRxObservable(call) as BaseBean<*>?
        return ((result?.data as? Map<*, *>?)?.get("existPhone") as? Boolean?)
    }

    override suspend fun exitSchoolApplicationAssets(
        type: Int,
        phone: String?,
        smsCode: String?,
        idCard: String?
    ): List<ExistSchoolApplicationAssetsBean>? {
        val params = mutableMapOf<String, String?>()
        params["type"] = type.toString()
        params["phone"] = phone
        params["smsCode"] = smsCode
        params["idCard"] = idCard
        // The ID card type is always sent as "0". Null phone, smsCode or idCard values go into the
        // map as null.
        params["idCardType"] = "0"
        val call = api.exitSchoolApplicationAssets(params)
        val result = compatRxObservable(call) as BaseBean<*>?
        return if ((result != null) && (result.code == 200)) {
            // Only for code 200, the whole response is written to JSON and parsed again with a
            // TypeToken, so data comes back as a typed asset list.
            val json = toJson(result)
            val typeToken = object : TypeToken<BaseBean<List<ExistSchoolApplicationAssetsBean>>>() {}.type
            return Gson().fromJson<BaseBean<List<ExistSchoolApplicationAssetsBean>>>(json, typeToken).data

        }else
            null
    }

    /**
     * The Pair holds the response's data flag and its message.
     */
    override suspend fun logoutCheckCode(phone: String, smsCode: String): Pair<Boolean, String?>? {
        val call = api.logoutCheckCode(phone, smsCode)
        val result = compatRxObservable(call) as BaseBean<Boolean>?
        return if (result != null) {
            Pair(result.data, result.msg)
        }else
            null
    }

    override suspend fun logoutCheckIdCard(idCard: String): Pair<Boolean, String?>? {
        val params = mutableMapOf<String, String>()
        params["idCard"] = idCard
        params["idCardType"] = "0"
        val call = api.logoutCheckIdCard(params)
        val result = compatRxObservable(call) as BaseBean<*>?
        return if (result != null) {
            // Success is judged by code 200 here, not by data.
            Pair((result.code == 200), result.msg)
        }else
            null
    }

    override suspend fun logoutUserForSendMsgCode(phone: String): Boolean? {
        val call = api.logoutUserForSendMsgCode(phone)
        val result = compatRxObservable(call) as BaseBean<Boolean>?
        return result?.data
    }
}
