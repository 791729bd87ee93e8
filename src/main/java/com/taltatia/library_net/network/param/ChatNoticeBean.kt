package com.taltatia.library_net.network.param

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *@Desc: 聊天记录公告Bean
 */
@Parcelize
data class ChatNoticeBean(
    val id: String,
    val imGroupId: String,
    val content: String,
    val isDraft: String,
    val createTime: String,
    val createUserShowAvatar: String?,
    val createUserShowName: String?,
    val readCount: Int,
    val isRead: Int,
    var isOwner: Boolean,   //自定义字段
) : Parcelable
