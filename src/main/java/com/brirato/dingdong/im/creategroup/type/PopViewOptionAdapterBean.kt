/*
 * Holds one option, with isSelected mutable so its selection can change in place.
 */
package com.brirato.dingdong.im.creategroup.type

data class PopViewOptionAdapterBean(
    val id: String,
    val name: String,
    var isSelected: Boolean
)
