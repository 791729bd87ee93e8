/*
 * Immutable record carrying a randstr string, a ticket string and an integer ret.
 */
package com.brirato.dingdong.dialog.bean

data class JsBridgeBean(
    val randstr: String,
    val ticket: String,
    val ret: Int
)
