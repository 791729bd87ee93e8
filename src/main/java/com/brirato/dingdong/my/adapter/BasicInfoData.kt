/*
 * One key-value row; value and showArrow can be changed after creation.
 */
package com.brirato.dingdong.my.adapter

data class BasicInfoData(
    val key: String,
    var value: String?,
    var showArrow: Boolean,
    val flag: Int,
)
