/*
 * Screen callbacks for password flows; empty defaults let views override only what they need.
 */
package com.brirato.dingdong.biz_user

import com.taltatia.library_base.base.MvpView

interface ValidModifyPasswordMVPView : MvpView {
    fun onValidSuc() {}
    fun onSendSuc() {}
    fun onModifySuc() {}
    fun onValidCodeOutDate() {}
}
