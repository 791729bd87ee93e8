/*
 * Empty view interface serving as IMJPushPresenter's view type.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpView

interface IMJPushMVPView : MvpView {
}
