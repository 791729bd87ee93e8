/*
 * View callbacks for the send, check and change steps, each doing nothing by default.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpView

interface ValidModifyPasswordMVPView : MvpView {

    fun onSendSuc() {

    }

    fun onValidSuc() {

    }

    fun onModifySuc() {

    }
}
