/*
 * On Android Q or later, and only for device models in the list, swaps each given EditText's text
 * selection handles for the library's drawables; null entries are skipped.
 */
package com.taltatia.library_base.utils

import android.os.Build
import android.widget.EditText
import com.taltatia.library_base.R

/**
 * 修复一些部分手机的BUG
 */
fun fixP40icon( vararg et: EditText?) {

    // 华为 p40
    val affectedModels = listOf(
                                "ANA-AN00"
                                )

    // The Q check also guards the setTextSelectHandle calls, which exist only from API 29.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && affectedModels.contains(Build.MODEL)) {
        et.forEach {
            it?.setTextSelectHandle(R.drawable.icon_water_spe)
            it?.setTextSelectHandleLeft(R.drawable.icon_water_left_spe)
            it?.setTextSelectHandleRight(R.drawable.icon_water_right_spe)
        }
    }

}
