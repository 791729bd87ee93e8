/*
 * Parses the QR string synchronously with QrcodeParser and hands the result straight to the
 * attached view; with no view attached, the result is dropped.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.util.QrcodeParser
import com.taltatia.library_base.base.BasePresenter

import io.reactivex.disposables.CompositeDisposable

class QrcodeHandlerPresenterImpl : BasePresenter<QrcodeHandlerMVPView>(CompositeDisposable()), QrcodeHandlerPresenter {
    override fun analysisQrcode(qrcode: String) {
        mvpView?.onResult(QrcodeParser.analysis(qrcode))
    }
}
