/*
 * Holds one school's identity entries plus a changeable expanded flag that starts as false.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile

data class GroupInfoItemBean(
    val schoolId: String,
    val schoolName: String,
    val identityInfo: List<IdentityInfo>,
    var isExpand: Boolean = false
)
