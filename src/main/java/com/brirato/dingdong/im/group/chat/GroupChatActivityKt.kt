/*
 * Top-level helpers for mute state: the remaining mute time and whether a mute code means muted.
 */
@file:JvmName("GroupChatActivityKt")

package com.brirato.dingdong.im.group.chat

import com.tencent.imsdk.v2.V2TIMManager
import com.taltatia.library_base.utils.Utils

// 计算禁言剩余时长（毫秒）
// bd 为 0 表示没有被禁言，返回 0
// bd 为 -1 表示被永久禁言，返回 Long.MAX_VALUE
// 其余情况用禁言结束时间 bet 减去服务器当前时间
fun getBanDuration(bet: String?, bd: Int?): Long {
    return when (bd) {
        0 -> 0L
        -1 -> Long.MAX_VALUE
        else -> {
            // Server time is in seconds, so it is scaled to milliseconds; for example, bet "5000"
            // and a server time of 2 give 3000.
            Utils.NumberUtil.parseLong(bet) - V2TIMManager.getInstance().serverTime * 1000
        }
    }
}

// 绝对禁言和基于禁言时长的禁言
fun isBanned(banDuration: Int?): Boolean {
    return if (banDuration == -1) {
        true
    } else {
        // Null, zero and any negative other than -1 count as not muted.
        banDuration?.let { it > 0 } ?: false
    }
}

/**
 * The JVM name keeps this extension from clashing with the top-level isBanned(Int?), which has the
 * same JVM signature.
 */
@JvmName("isBannedOf") fun Int?.isBanned(): Boolean = isBanned(this)
