/*
 * Popup menu entries, each with a label, an icon and an action code; a click handler can use the
 * code to tell a mention from viewing a member's children.
 */
@file:JvmName("LongPressHeadAdapterKt")

package com.brirato.dingdong.im.group.chat

import com.brirato.dingdong.im.MFAD
import com.brirato.dingdong.im.R

const val AT_SOMEONE = 1
const val CHECK_SOMEONE_CHILDREN = 2

val popupMenuItems: List<MFAD> = arrayListOf(
    MFAD("@一下", R.drawable.popup_icon_saomiao, AT_SOMEONE),
    MFAD("看TA的孩子", R.drawable.popup_icon_saomiao, CHECK_SOMEONE_CHILDREN),
)
