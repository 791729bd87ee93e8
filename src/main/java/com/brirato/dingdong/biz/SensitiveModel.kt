/*
 * Contract for fetching the sensitive-word list of one organization.
 */
package com.brirato.dingdong.biz

import com.taltatia.library_net.network.bean.SensitiveWordBean

interface SensitiveModel {

    suspend fun getSensitiveWords(oid: String): List<SensitiveWordBean>?
}
