/*
 * Sorts scanned QR text by reading it as JSON into LoginQrCodeBean and checking which fields are
 * present. A bean with type and keys is a login code and is returned whole. A bean with source and
 * path returns only the path. Blank input, a parse failure or neither pair of fields gives the
 * unknown type with null data.
 */
package com.brirato.dingdong.util

import com.blankj.utilcode.util.GsonUtils
import com.taltatia.library_net.network.bean.LoginQrCodeBean

object QrcodeParser {

    fun analysis(qrcode: String?): QrcodeParseResult<*> {
        if (qrcode.isNullOrBlank()) { // null, ""
            return QrcodeParseResult(QrcodeParseResult.TYPE_QRCODE_UNKNOW, null)
        }
        return try {
            val bean = GsonUtils.fromJson(qrcode, LoginQrCodeBean::class.java)

            // Login is checked first, so a code that has all four fields counts as a login code.
            if (bean.type != null && bean.keys != null) {
                return QrcodeParseResult(QrcodeParseResult.TYPE_QRCODE_LOGIN, bean)
            }

            if (bean.source != null && bean.path != null) {
                return QrcodeParseResult(QrcodeParseResult.TYPE_SOURCE_URL, bean.path)
            }

            QrcodeParseResult(QrcodeParseResult.TYPE_QRCODE_UNKNOW, null)
        } catch (e: Exception) {
            // It may not create a LoginQrcode instance by gson
            return QrcodeParseResult(QrcodeParseResult.TYPE_QRCODE_UNKNOW, null)
        }

    }

}
