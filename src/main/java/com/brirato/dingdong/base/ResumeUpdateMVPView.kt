/*
 * Marker view type for ResumeUpdatePresenter; it adds no methods to MvpView.
 */
package com.brirato.dingdong.base

import com.taltatia.library_base.base.MvpView

interface ResumeUpdateMVPView : MvpView {
}
