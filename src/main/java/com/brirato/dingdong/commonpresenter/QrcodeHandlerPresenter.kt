/*
 * Presenter contract that analyses a raw QR-code string for its attached view.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpPresenter

interface QrcodeHandlerPresenter : MvpPresenter<QrcodeHandlerMVPView> {
    fun analysisQrcode(qrcode:String)
}
