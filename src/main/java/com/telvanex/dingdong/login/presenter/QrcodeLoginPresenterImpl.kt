/*
 * Runs QR-code login. checkScanQrcode sends the scanned keys and type with the stored token, and
 * on success passes the decoded CheckQrcodeBean to the view. handleQrcode then submits that bean's
 * browser, device and digest values. Each request shows loading first and hides it in finally.
 */
package com.telvanex.dingdong.login.presenter

import com.blankj.utilcode.util.GsonUtils
import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_base.base.NetworkPresenter
import com.taltatia.library_net.network.bean.CheckQrcodeBean
import com.taltatia.library_net.network.param.CheckQrcodeParam
import com.taltatia.library_net.network.param.HandleQrcodeParam

class QrcodeLoginPresenterImpl : NetworkPresenter<QrcodeLoginMVPView>(), QrcodeLoginPresenter {

	private fun validQrcodeData(data: CheckQrcodeBean) {
		mvpView?.onValidQrcode(data)
	}

	override fun checkScanQrcode(type: String, keys: String?) {
		mvpView?.showLoading()
		openRequest {
			checkQrcode(
				CheckQrcodeParam().also{
					it.deviceId = "AND"
					it.token = UserAccessor.getToken()
					it.keys = keys
					it.type = type
				}
			)
		}.success {
			try {
				// Round-trips the untyped response data through JSON to get a typed bean; any
				// conversion error is reported as an invalid code.
				val json = GsonUtils.toJson(it.data)
				val bean = GsonUtils.fromJson(json, CheckQrcodeBean::class.java)
				validQrcodeData(bean)
			} catch (e: Exception) {
				mvpView?.onInvalidQrcode("二维码已失效，请重新扫码登录")
			}

		}.fail {
			mvpView?.onInvalidQrcode(it.reason ?: "二维码已失效，请重新扫码登录")
		}.finally {
			mvpView?.hideLoading()
		}
	}

	override fun handleQrcode(data: CheckQrcodeBean) {
		mvpView?.showLoading()
		openRequest {
			handleQrCode(
				HandleQrcodeParam().also {
					it.browserId = data.browserId
					it.deviceId = data.deviceId
					it.digest = data.digest
				}
			)
		}.success {
			mvpView?.onHandleResult(true)
		}.finally {
			mvpView?.hideLoading()
		}

	}

}
