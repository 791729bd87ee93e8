/*
 * View callback that receives whether a password check passed.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpView

interface PasswordMVPView : MvpView {
	fun onValidPasswordResult(result: Boolean)
}
