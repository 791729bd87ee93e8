/*
 * Fetches sensitive words through the network API and returns only the payload of the wrapped
 * response.
 */
package com.brirato.dingdong.biz

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.SensitiveWordBean

class SensitiveModelImpl : NetworkModel(),SensitiveModel {

    /**
     * compatRxObservable turns the API observable into a suspend result, and a null response or
     * null data gives null.
     */
    override suspend fun getSensitiveWords(oid: String): List<SensitiveWordBean>? {
        return compatRxObservable<BaseBean<List<SensitiveWordBean>>>(api.getSensitiveWords(oid))
                ?.data
    }
}
