/*
 * Contract for the scan-login presenter: checkScanQrcode checks a scanned code first, then
 * handleQrcode confirms the login with the checked data.
 */
package com.brirato.dingdong.ui.login.login.logindest

import com.taltatia.library_base.base.MvpPresenter
import com.taltatia.library_net.network.bean.CheckQrcodeBean

interface QrcodeLoginPresenter : MvpPresenter<QrcodeLoginMVPView> {
    fun checkScanQrcode(type: String, keys: String?)
    fun handleQrcode(data: CheckQrcodeBean)
}
