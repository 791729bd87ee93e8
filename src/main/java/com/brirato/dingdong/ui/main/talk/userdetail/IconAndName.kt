package com.brirato.dingdong.ui.main.talk.userdetail

import androidx.annotation.DrawableRes

/**
 * 搜索选项
 */
data class IconAndName(
    val name:String,
    @DrawableRes val icon:Int,
    val type:Int
)
