/*
 * Presenter contract for checking a password against a phone number.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpPresenter

interface PasswordPresenter : MvpPresenter<PasswordMVPView> {
	fun validPassword(phone: String, password: String)
}
