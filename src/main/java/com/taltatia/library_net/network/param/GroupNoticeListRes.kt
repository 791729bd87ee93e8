/*
 * Holds one page of group notice records along with its paging counters.
 */
package com.taltatia.library_net.network.param

data class GroupNoticeListRes(
    val current: Int,
    val pages: Int,
    val records: List<ChatNoticeBean>,
    val size: Int,
    val total: Int
)
