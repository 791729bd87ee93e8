/*
 * Presenter that runs the two network steps of a scan login and reports each outcome to the
 * attached view. checkScanQrcode sends the scanned keys with the user's token and turns the reply
 * into a CheckQrcodeBean for the view. handleQrcode sends fields of that bean back to confirm.
 * Each request shows loading before it starts and hides it in its finally_ block.
 */
package com.brirato.dingdong.ui.login.login.logindest

import com.blankj.utilcode.util.GsonUtils
import com.brirato.dingdong.R
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.NetworkPresenter
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.CheckQrcodeBean
import com.taltatia.library_net.network.param.CheckQrcodeParam
import com.taltatia.library_net.network.param.HandleQrcodeParam

class QrcodeLoginPresenterImpl : NetworkPresenter<QrcodeLoginMVPView>(), QrcodeLoginPresenter {
    /**
     * 检测扫码登录二维码是否有效
     */
    override fun checkScanQrcode(type: String, keys: String?) {
        mvpView?.showLoading()
        openRequest { checkQrcode(CheckQrcodeParam().apply {
            // The device id is the fixed value AND rather than anything read from the device.
            deviceId = "AND"
            token =  UserAccessor.getToken()
            this.keys = keys
            this.type = type
        }) }.apply {
            success<BaseBean<Any>> {
                try {
                    // The reply's data is typed Any, so it is written back to JSON and parsed
                    // again as CheckQrcodeBean; a reply that doesn't fit throws and the catch
                    // reports a generic error.
                    val bean = GsonUtils.fromJson(GsonUtils.toJson(it.data), CheckQrcodeBean::class.java)
                    validQrcodeData(bean)
                } catch (ex: Exception) {
                    mvpView?.onInvalidQrcode(resourceString(R.string.some_error))
                }
            }
            fail {
                // The server's reason is shown when present; the generic string is used only when
                // reason is null.
                mvpView?.onInvalidQrcode(it.reason ?: resourceString(R.string.some_error))
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    private fun validQrcodeData(data: CheckQrcodeBean) {
        mvpView?.onValidQrcode(data)
    }

    override fun handleQrcode(data: CheckQrcodeBean) {
        mvpView?.showLoading()
        openRequest { handleQrCode(HandleQrcodeParam().apply {
            // Only browserId, deviceId and digest are sent, all taken from the bean that the check
            // step produced.
            browserId = data.browserId
            deviceId = data.deviceId
            digest = data.digest
        }) }.apply {
            // Only this success branch calls onHandleResult, always with true; no fail branch is
            // registered, so on an error the view only sees loading hidden.
            success<BaseBean<Any>> {
                mvpView?.onHandleResult(true)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }
}
