package com.taltatia.library_net.network.bean

/**
 * 群聊禁言相关
 */
data class ImMuteBean(
        val memberAccount: String?,
        val mutedUntil: Long? = 0
)
