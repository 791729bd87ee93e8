/*
 * Declares the view callback for a successfully saved friend remark.
 */
package com.brirato.dingdong.im.presenter

import com.taltatia.library_base.base.MvpView

interface RemarkMVPView : MvpView {
    fun onSetRemarkSuccess()
}
