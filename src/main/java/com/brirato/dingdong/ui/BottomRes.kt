/*
 * Defines four top-level read-only lists of Android drawable resource IDs. Each list holds one
 * numbered image series in ascending suffix order, so index i holds the drawable whose name ends
 * in i padded to five digits. The lists are built once, when the file's generated class is first
 * loaded, and nothing here changes them afterward. Callers index the lists directly and must keep
 * to each list's own size, since the sizes are not all equal.
 */
package com.brirato.dingdong.ui

import com.brirato.dingdong.R

/**
 * Holds 25 IDs, indices 0 to 24, which is one fewer than each of the other three lists, so
 * lastIndex is 24. An index such as 25 is valid for the 26-entry lists but throws
 * IndexOutOfBoundsException here. Code that steps through several lists with one counter needs
 * each list's own size as its bound.
 */
val messageTabFrames = listOf(
    R.drawable.nav_icon_msg_selected01_00000,
    R.drawable.nav_icon_msg_selected01_00001,
    R.drawable.nav_icon_msg_selected01_00002,
    R.drawable.nav_icon_msg_selected01_00003,
    R.drawable.nav_icon_msg_selected01_00004,
    R.drawable.nav_icon_msg_selected01_00005,
    R.drawable.nav_icon_msg_selected01_00006,
    R.drawable.nav_icon_msg_selected01_00007,
    R.drawable.nav_icon_msg_selected01_00008,
    R.drawable.nav_icon_msg_selected01_00009,
    R.drawable.nav_icon_msg_selected01_00010,
    R.drawable.nav_icon_msg_selected01_00011,
    R.drawable.nav_icon_msg_selected01_00012,
    R.drawable.nav_icon_msg_selected01_00013,
    R.drawable.nav_icon_msg_selected01_00014,
    R.drawable.nav_icon_msg_selected01_00015,
    R.drawable.nav_icon_msg_selected01_00016,
    R.drawable.nav_icon_msg_selected01_00017,
    R.drawable.nav_icon_msg_selected01_00018,
    R.drawable.nav_icon_msg_selected01_00019,
    R.drawable.nav_icon_msg_selected01_00020,
    R.drawable.nav_icon_msg_selected01_00021,
    R.drawable.nav_icon_msg_selected01_00022,
    R.drawable.nav_icon_msg_selected01_00023,
    R.drawable.nav_icon_msg_selected01_00024,
)
/**
 * This list has the same layout as messageTabFrames but holds 26 frames, indices 0 to 25. The lists differ in
 * length, so a frame count taken from one list cannot safely index another.
 */
val workspaceTabFrames = listOf(
    R.drawable.nav_icon_gongzuotai_selected02_00000,
    R.drawable.nav_icon_gongzuotai_selected02_00001,
    R.drawable.nav_icon_gongzuotai_selected02_00002,
    R.drawable.nav_icon_gongzuotai_selected02_00003,
    R.drawable.nav_icon_gongzuotai_selected02_00004,
    R.drawable.nav_icon_gongzuotai_selected02_00005,
    R.drawable.nav_icon_gongzuotai_selected02_00006,
    R.drawable.nav_icon_gongzuotai_selected02_00007,
    R.drawable.nav_icon_gongzuotai_selected02_00008,
    R.drawable.nav_icon_gongzuotai_selected02_00009,
    R.drawable.nav_icon_gongzuotai_selected02_00010,
    R.drawable.nav_icon_gongzuotai_selected02_00011,
    R.drawable.nav_icon_gongzuotai_selected02_00012,
    R.drawable.nav_icon_gongzuotai_selected02_00013,
    R.drawable.nav_icon_gongzuotai_selected02_00014,
    R.drawable.nav_icon_gongzuotai_selected02_00015,
    R.drawable.nav_icon_gongzuotai_selected02_00016,
    R.drawable.nav_icon_gongzuotai_selected02_00017,
    R.drawable.nav_icon_gongzuotai_selected02_00018,
    R.drawable.nav_icon_gongzuotai_selected02_00019,
    R.drawable.nav_icon_gongzuotai_selected02_00020,
    R.drawable.nav_icon_gongzuotai_selected02_00021,
    R.drawable.nav_icon_gongzuotai_selected02_00022,
    R.drawable.nav_icon_gongzuotai_selected02_00023,
    R.drawable.nav_icon_gongzuotai_selected02_00024,
    R.drawable.nav_icon_gongzuotai_selected02_00025,
)
/**
 * Holds 26 IDs, indices 0 to 25, the same count as workspaceTabFrames and userTabFrames. With
 * 0-based indexing, contactsTabFrames[7] is the drawable ending in _00007 and
 * contactsTabFrames.last() is the one ending in _00025.
 */
val contactsTabFrames = listOf(
    R.drawable.nav_icon_tongxunlu_selected02_00000,
    R.drawable.nav_icon_tongxunlu_selected02_00001,
    R.drawable.nav_icon_tongxunlu_selected02_00002,
    R.drawable.nav_icon_tongxunlu_selected02_00003,
    R.drawable.nav_icon_tongxunlu_selected02_00004,
    R.drawable.nav_icon_tongxunlu_selected02_00005,
    R.drawable.nav_icon_tongxunlu_selected02_00006,
    R.drawable.nav_icon_tongxunlu_selected02_00007,
    R.drawable.nav_icon_tongxunlu_selected02_00008,
    R.drawable.nav_icon_tongxunlu_selected02_00009,
    R.drawable.nav_icon_tongxunlu_selected02_00010,
    R.drawable.nav_icon_tongxunlu_selected02_00011,
    R.drawable.nav_icon_tongxunlu_selected02_00012,
    R.drawable.nav_icon_tongxunlu_selected02_00013,
    R.drawable.nav_icon_tongxunlu_selected02_00014,
    R.drawable.nav_icon_tongxunlu_selected02_00015,
    R.drawable.nav_icon_tongxunlu_selected02_00016,
    R.drawable.nav_icon_tongxunlu_selected02_00017,
    R.drawable.nav_icon_tongxunlu_selected02_00018,
    R.drawable.nav_icon_tongxunlu_selected02_00019,
    R.drawable.nav_icon_tongxunlu_selected02_00020,
    R.drawable.nav_icon_tongxunlu_selected02_00021,
    R.drawable.nav_icon_tongxunlu_selected02_00022,
    R.drawable.nav_icon_tongxunlu_selected02_00023,
    R.drawable.nav_icon_tongxunlu_selected02_00024,
    R.drawable.nav_icon_tongxunlu_selected02_00025,
)
/**
 * Also holds 26 IDs, lastIndex 25, in suffix order _00000 to _00025. Because every entry is an R
 * constant, renaming or removing any of these drawables breaks compilation rather than failing at
 * run time.
 */
val userTabFrames = listOf(
    R.drawable.nav_icon_user_selected03_00000,
    R.drawable.nav_icon_user_selected03_00001,
    R.drawable.nav_icon_user_selected03_00002,
    R.drawable.nav_icon_user_selected03_00003,
    R.drawable.nav_icon_user_selected03_00004,
    R.drawable.nav_icon_user_selected03_00005,
    R.drawable.nav_icon_user_selected03_00006,
    R.drawable.nav_icon_user_selected03_00007,
    R.drawable.nav_icon_user_selected03_00008,
    R.drawable.nav_icon_user_selected03_00009,
    R.drawable.nav_icon_user_selected03_00010,
    R.drawable.nav_icon_user_selected03_00011,
    R.drawable.nav_icon_user_selected03_00012,
    R.drawable.nav_icon_user_selected03_00013,
    R.drawable.nav_icon_user_selected03_00014,
    R.drawable.nav_icon_user_selected03_00015,
    R.drawable.nav_icon_user_selected03_00016,
    R.drawable.nav_icon_user_selected03_00017,
    R.drawable.nav_icon_user_selected03_00018,
    R.drawable.nav_icon_user_selected03_00019,
    R.drawable.nav_icon_user_selected03_00020,
    R.drawable.nav_icon_user_selected03_00021,
    R.drawable.nav_icon_user_selected03_00022,
    R.drawable.nav_icon_user_selected03_00023,
    R.drawable.nav_icon_user_selected03_00024,
    R.drawable.nav_icon_user_selected03_00025,
)
