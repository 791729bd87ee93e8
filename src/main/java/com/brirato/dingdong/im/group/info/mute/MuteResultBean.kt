/*
 * Mutable tally of succeeded and failed per-member mute or unmute requests.
 */
package com.brirato.dingdong.im.group.info.mute

data class MuteResultBean(
    var successCount: Int,
    var failCount: Int
)
