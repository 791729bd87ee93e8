/*
 * Stores a JSON object of key/value pairs in a message's localCustomData string: it reads that
 * string into a map and writes it back with one key added or replaced.
 */
package com.tencent.qcloud.tim.uikit.config

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMMessage

const val LOCAL_CUSTOM_DATA_KEY_MSG_FAILED_CODE = "LOCAL_CUSTOM_DATA_KEY_MSG_FAILED_CODE"

fun V2TIMMessage.analysisLocalCustomData(): HashMap<String, Any>? {
    if (localCustomData.isNullOrEmpty()) {
        return null
    }
    return try {
        GsonUtils.fromJson(localCustomData, object : TypeToken<HashMap<String, Any>>() {}.type)
    } catch (e: Exception) {
        null
    }
}

fun V2TIMMessage.putLocalCustomData(key: String, value: Any) {
    val map: HashMap<String, Any> =
        if (localCustomData.isNullOrEmpty()) {
            hashMapOf()
        } else {
            // If the stored text fails to parse, the old content is discarded and replaced by a
            // map holding only the new key.
            analysisLocalCustomData() ?: hashMapOf()
        }
    map[key] = value
    localCustomData = GsonUtils.toJson(map)
}
