/*
 * Declares the lookup of sensitive words for an optional oid.
 */
package com.brirato.dingdong.model

import com.taltatia.library_net.network.bean.SensitiveWordBean

interface SensitiveModel {
    suspend fun getSensitiveWords(oid: String?): List<SensitiveWordBean>?

}
