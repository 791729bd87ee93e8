/*
 * Holds an identity's name and the content lines shown beneath it.
 */
package com.brirato.dingdong.im.friendprofile

data class IdentityInfo(val identityName: String, val identityContent: List<String>)
