/*
 * Swaps the text selection handle drawables of the given edit fields, only on Android 10 or later
 * and only for device models listed in iconErrorModelList.
 */
package com.brirato.dingdong.util

import android.os.Build
import android.widget.EditText

import com.taltatia.library_base.R

/**
 *@description: 存放修复各种bug的工具类
 **/


private val iconErrorModelList = listOf("ANA-AN00")
/**
 * 替换P40机型的光标拖拉图标
 */
fun fixP40icon(vararg et: EditText?) {
    //仅Android10及以上
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && iconErrorModelList.contains(Build.MODEL)) {
        // Null entries in the vararg are skipped.
        et.forEach {
            it?.textSelectHandle = R.drawable.icon_water_spe
            it?.textSelectHandleLeft = R.drawable.icon_water_left_spe
            it?.textSelectHandleRight = R.drawable.icon_water_right_spe
        }
    }
}
