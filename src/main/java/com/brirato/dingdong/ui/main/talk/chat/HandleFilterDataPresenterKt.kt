/*
 * Holds the parallel icon and type lists read by HandleFilterDataPresenter. Entries are matched by
 * index, so both lists must keep the same order and length.
 */
@file:JvmName("HandleFilterDataPresenterKt")

package com.brirato.dingdong.ui.main.talk.chat

import com.brirato.dingdong.R

internal val iconArray = arrayListOf(
    R.drawable.ic_pure_all,
    R.drawable.ic_pure_oa_auth,
    R.drawable.ic_pure_goods_repair,
    R.drawable.ic_pure_evaluate_teach,
    R.drawable.ic_pure_exam_management,
    R.drawable.ic_pure_low_value,
    R.drawable.ic_pure_metting,
    R.drawable.ic_pure_ele_equid_auth,
)

/**
 * A type added here without a matching icon makes obtain throw on iconArray[i].
 */
internal val typeArray = arrayListOf(0, 11, 12, 13, 14, 15, 17, 18)
