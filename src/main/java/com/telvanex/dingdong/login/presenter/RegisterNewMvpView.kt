/*
 * View callbacks for registration; onValidCodeOutDate is optional and does nothing by default.
 */
package com.telvanex.dingdong.login.presenter

import com.taltatia.library_base.base.MvpView

interface RegisterNewMvpView : MvpView {
	fun success()
	fun onValidCodeOutDate(){}
}
