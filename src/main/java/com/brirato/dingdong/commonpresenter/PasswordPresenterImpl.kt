/*
 * Sends a password check to the network layer and reports back through PasswordMVPView. Only a
 * response code of 200 counts as a pass.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.net.NetHelper
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.callback.NetCallBack
import com.taltatia.library_net.network.param.CheckPasswordParam
import io.reactivex.disposables.CompositeDisposable

class PasswordPresenterImpl : BasePresenter<PasswordMVPView>(CompositeDisposable()), PasswordPresenter {

	override fun validPassword(phone: String, password: String) {
		NetHelper.getInstance().checkPassword2(
				this,
				CheckPasswordParam().apply {
					this.password = password
					// The device type is fixed to "app", and the token is read from UserAccessor
					// at call time.
					this.equipmentType = "app"
					this.phone = phone
					this.token = UserAccessor.getToken()
				},
				object : NetCallBack.AllPostCallBack<BaseBean<*>> {
					// Transport errors reach onError only, and onValidPasswordResult is not
					// called.
					override fun onError(errCode: Int, errStr: String?) {
						mvpView?.onError(errStr)
					}

					override fun onSuccess(bean: BaseBean<*>?) {
						if (bean != null && bean.code == 200) {
							mvpView?.onValidPasswordResult(true)
						} else {
							mvpView?.onValidPasswordResult(false)
							mvpView?.showMessage(bean?.msg)
						}
					}
				})
	}
}
