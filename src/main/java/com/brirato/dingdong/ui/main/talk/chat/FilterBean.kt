/*
 * Holds one filter option: its label, type id, icon resource and a mutable selected flag.
 */
package com.brirato.dingdong.ui.main.talk.chat

data class FilterBean(
    var selected: Boolean = false,//是否选中
    val name: String,
    val typeID:Int,
    val icon: Int
)
