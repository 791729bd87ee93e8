@file:JvmName("GroupMemberSelectActivity2Kt")

package com.brirato.dingdong.ui.main.talk.group.selectmember

/**
 * Passed as MemberSelectAdapter's type: TYPE_SHOW shows the remove button, TYPE_SELECT the checkbox.
 */
internal const val TYPE_SHOW = 2
internal const val TYPE_SELECT = 1
