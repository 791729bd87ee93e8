/*
 * Parcelable payload for creating a group notice: group ID, content and isDraft, where 1 means
 * draft.
 */
package com.taltatia.library_net.network.param

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreateGroupNoticeRes(
    val imGroupId: String, // 群聊ID
    val content: String, // 公告内容
    val isDraft: Int // 是否为草稿 1:是 ，0:否
) : Parcelable
