/*
 * Pairs an identity's name with the content lines shown beneath it.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile

data class IdentityInfo(
    val identityName: String,
    val identityContent: List<String>
)
