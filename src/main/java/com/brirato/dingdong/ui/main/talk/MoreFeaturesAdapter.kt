/*
 * Defines three feature action ids and the package-level MFAD list (scan, create group, add
 * friend) that MoreFeatureAdapter is built from.
 */
package com.brirato.dingdong.ui.main.talk

import com.brirato.dingdong.R

internal const val FEATURE_SCAN = 1
internal const val FEATURE_CREATE_GROUP = 2
internal const val FEATURE_ADD_FRIEND = 3

/**
 * A single top-level mutable list. Each entry's actionId holds one of the constants above.
 */
internal val data = arrayListOf(
    MFAD(
        name = "扫一扫",
        icon = R.drawable.popup_icon_saomiao,
        actionId = FEATURE_SCAN
    ), MFAD(
        name = "创建群聊",
        icon = R.drawable.popup_icon_qunliao,
        actionId = FEATURE_CREATE_GROUP
    ), MFAD(
        name = "添加好友",
        icon = R.drawable.popup_icon_tianjiahaoyou,
        actionId = FEATURE_ADD_FRIEND
    )
)
