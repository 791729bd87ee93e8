/*
 * Snapshot of the latest hybrid search: the result, its keyword, and the chat-record and file
 * search parameters, all null while no search is active.
 */
package com.brirato.dingdong.ui.main.talk.search

import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.tencent.imsdk.v2.V2TIMMessageSearchParam

internal data class ChannelData constructor(
    val hybridSearchResult: HybridSearchResult?,
    val keyword: String?,
    val chatHistorySearchParam: V2TIMMessageSearchParam?,
    val fileSearchParam: V2TIMMessageSearchParam?,
)
