/*
 * Selectable filter entry holding a name, a type id and a drawable icon.
 */
package com.brirato.dingdong.im.chat

import androidx.annotation.DrawableRes

data class FilterBean(var selected: Boolean = false, val name: String, val typeID: Int, @DrawableRes val icon: Int)
