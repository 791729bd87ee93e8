/*
 * Immutable row model for the profile menu: icon resource, label and type code.
 */
package com.brirato.dingdong.ui.main.my

data class MineOption(val icon: Int, val name: String, val type: Int)
