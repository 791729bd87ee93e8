/*
 * Callbacks for QR-code login screens, each with an empty default so a view overrides only what it
 * needs.
 */
package com.telvanex.dingdong.login.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.CheckQrcodeBean

interface QrcodeLoginMVPView : MvpView {

    /**
     * 二维码有效
     */
    fun onValidQrcode(data: CheckQrcodeBean) {}

    /**
     * 二维码无效
     */
    fun onInvalidQrcode(errorToast: String) {}

    /**
     * 结果返回
     */
    fun onHandleResult(result: Boolean) {}
}
