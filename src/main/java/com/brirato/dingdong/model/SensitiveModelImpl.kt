/*
 * Implements SensitiveModel by passing the oid, even when null, to the api through NetworkModel's
 * compatRxObservable and returning the BaseBean's data list, or null when the response or its data
 * is missing.
 */
package com.brirato.dingdong.model

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.SensitiveWordBean

class SensitiveModelImpl : NetworkModel(), SensitiveModel {

    override suspend fun getSensitiveWords(oid: String?): List<SensitiveWordBean>? {
        return (compatRxObservable(api.getSensitiveWords(oid)) as BaseBean<List<SensitiveWordBean>>?)
            ?.data
    }
}
