/*
 * Hands an IM error message to master's API error handling as an RxException with code 500.
 * Nothing happens when master is null.
 */
package com.brirato.dingdong.im.presenter

import com.taltatia.library_base.base.BaseModel
import com.taltatia.library_net.network.netquest.rxhelper.RxException

open class IMBaseModel : BaseModel() {

    fun imError(msg: String?) {
        master?.handleApiError(RxException(Throwable(msg), 500))
    }
}
