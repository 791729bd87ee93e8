/*
 * Search filter holding a conversation ID, a time range and a sender list.
 */
package com.brirato.dingdong.ui.main.talk.search

data class SearchConfig(var conversationId: String? = null, var startTime: Long? = null, var endTime: Long? = null, var senderList: MutableList<String>? = null) {

}
