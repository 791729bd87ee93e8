/*
 * Paged notice-list request that defaults to ten items per page, page one and no ordering.
 */
package com.taltatia.library_net.network.param

data class GroupNoticeListReq(
    val size: Int = 10,// 每页数量
    var current: Int = 1,// 第几页,默认为第一页
    var orders: GroupNoticeOrder? = null,// 排序规则
    var data: GroupNoticeData = GroupNoticeData()
)
