/*
 * QR-login presenter contract: checkScanQrcode takes a type and nullable keys; handleQrcode takes
 * a CheckQrcodeBean.
 */
package com.telvanex.dingdong.login.presenter

import com.taltatia.library_base.base.MvpPresenter
import com.taltatia.library_net.network.bean.CheckQrcodeBean

interface QrcodeLoginPresenter : MvpPresenter<QrcodeLoginMVPView> {

    fun checkScanQrcode(type: String, keys: String?)

    /**
     * 处理二维码
     */
    fun handleQrcode(data: CheckQrcodeBean)

}
