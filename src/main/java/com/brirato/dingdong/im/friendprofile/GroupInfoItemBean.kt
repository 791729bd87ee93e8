/*
 * Holds a school's name, its identity entries and whether its row is expanded.
 */
package com.brirato.dingdong.im.friendprofile

data class GroupInfoItemBean(
  val schoolId: String,
  val schoolName: String,
  val identityInfo: MutableList<IdentityInfo>,
  var isExpand: Boolean = false
)
