/*
 * One option entry: a drawable icon resource, a display name and a type code.
 */
package com.brirato.dingdong.my.adapter

import androidx.annotation.DrawableRes

data class MineOption(
    @DrawableRes val icon: Int,
    val name: String,
    val type: Int,
)
