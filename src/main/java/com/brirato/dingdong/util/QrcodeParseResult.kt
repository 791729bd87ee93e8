/*
 * Pairs a scanned code's type constant with its payload, which is null when the type is unknown.
 */
package com.brirato.dingdong.util

data class QrcodeParseResult<T>(val type: Int, val data: T?) {
    companion object {
        const val TYPE_QRCODE_UNKNOW = -1
        const val TYPE_QRCODE_LOGIN = 1
        const val TYPE_SOURCE_URL = 2
    }
}
