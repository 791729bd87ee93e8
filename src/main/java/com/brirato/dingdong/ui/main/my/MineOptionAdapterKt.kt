/*
 * Builds the profile menu list in display order, with labels read from string resources. Each
 * entry's type code identifies its row regardless of position.
 */
package com.brirato.dingdong.ui.main.my

import com.brirato.dingdong.R
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.util.resourceString

const val MINE_OPTION_TYPE_FAMILY = 1
const val MINE_OPTION_TYPE_SERVICE = 2
const val MINE_OPTION_TYPE_SETTING = 3

fun getMineOptionData(): MutableList<MineOption> {
    val data = mutableListOf<MineOption>()

    // Only parents get the family row, so other users see two entries and the service row moves to
    // index 0.
    if (Regular.isParent()) {
        data.add(
            MineOption(
                R.drawable.card_icon_xin,
                "${resourceString(R.string.my_family)}（${resourceString(R.string.kinship_account_number)}）",
                MINE_OPTION_TYPE_FAMILY
            )
        )
    }

    data.add(
        MineOption(
            R.drawable.card_icon_kefu,
            resourceString(R.string.service_hall),
            MINE_OPTION_TYPE_SERVICE
        )
    )

    data.add(
        MineOption(
            R.drawable.card_icon_shezhi,
            resourceString(R.string.setting),
            MINE_OPTION_TYPE_SETTING
        )
    )

    return data
}
