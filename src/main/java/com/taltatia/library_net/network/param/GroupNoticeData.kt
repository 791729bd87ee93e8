/*
 * Filter nested as GroupNoticeListReq.data, carrying the group ID for a notice list request.
 */
package com.taltatia.library_net.network.param

data class GroupNoticeData(
    val imGroupId: String = ""
)
