/*
 * Groups media items under one date label for a single section.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

data class ChatMediaGroupBean(
    //时间
    val dateTime:String,
    //数据
    val media: MutableList<ChatMediaBean>
)
