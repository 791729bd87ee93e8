/*
 * Reports an IM error text to the master, when one is set, as an API error with code 500.
 */
package com.brirato.dingdong.model

import com.taltatia.library_base.base.BaseModel
import com.taltatia.library_net.network.netquest.rxhelper.RxException

open class IMBaseModel: BaseModel() {

    fun imError(msg: String) {
        master?.handleApiError(RxException(Throwable(msg), 500))
    }
}
