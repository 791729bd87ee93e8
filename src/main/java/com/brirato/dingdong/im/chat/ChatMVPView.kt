/*
 * View callback for the result of a call permission check. Both values may be null.
 */
package com.brirato.dingdong.im.chat

import com.taltatia.library_base.base.MvpView

interface ChatMVPView : MvpView {
    fun onCanCallResult(canCall: Boolean?, phoneNum: String?)
}
