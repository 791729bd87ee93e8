/*
 * Defines two action codes and a shared mutable list of menu entries, each pairing a label and
 * icon with its code.
 */
package com.brirato.dingdong.ui.main.talk.group.chat

import com.brirato.dingdong.R
import com.brirato.dingdong.ui.main.talk.MFAD

//@的一下
const val AT_SOMEONE = 1

//看他的孩子
const val CHECK_SOMEONE_CHILDREN = 2

val longPressHeadData =
    mutableListOf(
        MFAD("@一下", R.drawable.popup_icon_saomiao, AT_SOMEONE),
        MFAD("看TA的孩子", R.drawable.popup_icon_saomiao, CHECK_SOMEONE_CHILDREN),
    )
