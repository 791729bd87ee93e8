/*
 * Groups chat media messages under a date label for one grid section.
 */
package com.brirato.dingdong.im.userdetail

data class ChatMediaGroupBean(val dateTime: String, val media: MutableList<ChatMediaBean>)
