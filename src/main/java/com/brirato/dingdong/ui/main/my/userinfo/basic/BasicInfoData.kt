/*
 * Row model for BasicInfoAdapter; value and showArrow stay mutable.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic

data class BasicInfoData(
    val key: String,
    var value: String?,
    var showArrow: Boolean,
    val flag: Int)
