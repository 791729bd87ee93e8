/*
 * Decodes a QR code from the image file at the given path, then hands the text, or null, to the
 * activity.
 */
package com.brirato.dingdong.qrcode

import com.king.zxing.util.CodeUtils

class AlbumCodeParseTask(private val activity: ScanQrcodeActivity, private val url: String?) : () -> Unit {
    override fun invoke() {
        activity.handleScanText(CodeUtils.parseCode(url))
    }
}
