/*
 * View callback contract, told only when a remark update succeeds.
 */
package com.brirato.dingdong.commonpresenter.interfaces

import com.taltatia.library_base.base.MvpView

interface RemarkMVPView : MvpView {
    fun onSetRemarkSuccess()
}
