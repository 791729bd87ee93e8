/*
 * Defines the feature codes and the fixed list of three menu entries, scan, create group and add
 * friend, that MoreFeatureAdapter displays.
 */
package com.brirato.dingdong.im

const val FEATURE_SCAN = 1
const val FEATURE_CREATE_GROUP = 2
const val FEATURE_ADD_FRIEND = 3
val features = arrayListOf(
    MFAD("扫一扫", R.drawable.popup_icon_saomiao, FEATURE_SCAN),//扫一扫
    MFAD("发起群聊", R.drawable.popup_icon_qunliao, FEATURE_CREATE_GROUP),//发起群聊
    MFAD("添加好友", R.drawable.popup_icon_tianjiahaoyou, FEATURE_ADD_FRIEND)//添加好友
)
