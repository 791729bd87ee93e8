/*
 * Defines the view callback that receives a parsed QR-code result from its presenter.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.util.QrcodeParseResult
import com.taltatia.library_base.base.MvpView

interface QrcodeHandlerMVPView : MvpView {
    fun onResult(analysis: QrcodeParseResult<*>)
}
