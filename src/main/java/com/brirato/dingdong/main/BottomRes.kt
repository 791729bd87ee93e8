package com.brirato.dingdong.main

//底部导航栏帧动画图片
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
 * Each list holds the frames in playback order. This one has 26 frames, 00000 to 00025, while
 * messageTabFrames has 25 frames, 00000 to 00024. Code that plays these lists must therefore use
 * each list's own size, not a shared frame count. Reordering entries changes the animation.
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
 * Also 26 frames, 00000 to 00025. The last frame is at index 25, so any code that holds the final
 * image after playing should read the last element, not a fixed index taken from
 * messageTabFrames.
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
 * 26 frames, like workspaceTabFrames and contactsTabFrames. A frame missing from the drawable
 * folder makes this reference fail to compile. Renamed files must keep the five-digit suffix, or
 * the numbered order here no longer matches the file names.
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
