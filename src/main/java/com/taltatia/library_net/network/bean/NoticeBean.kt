/*
 * Page of Record items whose pages and size counts are typed as String, not numbers.
 */
package com.taltatia.library_net.network.bean

data class NoticeBean(
    val pages: String,
    val records: List<Record>,
    val size: String
)
