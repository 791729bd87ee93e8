/*
 * Callbacks a scan-login screen gets from its presenter; every method has an empty default body,
 * so a screen overrides only the ones it needs.
 */
package com.brirato.dingdong.ui.login.login.logindest

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.CheckQrcodeBean

interface QrcodeLoginMVPView : MvpView {
    // 二维码有效
    fun onValidQrcode(data: CheckQrcodeBean) {}

    // 二维码无效
    fun onInvalidQrcode(errorToast: String) {}

    // 处理二维码结果
    fun onHandleResult(result: Boolean) {

    }
}
