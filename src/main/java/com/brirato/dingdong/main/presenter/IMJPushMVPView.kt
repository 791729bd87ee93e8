/*
 * Adds nothing to MvpView; IMJPushPresenter uses it as its view type.
 */
package com.brirato.dingdong.main.presenter

import com.taltatia.library_base.base.MvpView

interface IMJPushMVPView : MvpView {
}
