/*
 * Shows a centred dark toast through the utility library's default maker, taking text directly or
 * from a string resource, with an optional left icon. When the app is not in the foreground, the
 * toast is tried again after a delay. If the app is still in the background then, a plain system
 * toast is shown instead.
 */
package com.taltatia.library_base.utils

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

fun showToast(message: String? = null, @StringRes msgRes: Int? = null, @DrawableRes iconRes:Int? = null, isLong: Boolean = false) {
    val utils = ToastUtils.getDefaultMaker()
    utils.setMode("dark")
    utils.setGravity(Gravity.CENTER, 0, 0)
    utils.setDurationIsLong(isLong)
    if (iconRes?.let {
            utils.setLeftIcon(it)
        } == null) {
        // Reached only when iconRes is null; it clears any icon an earlier call left on the
        // default maker.
        utils.setLeftIcon(null)
    }
    // A non-null message wins over msgRes; with neither, nothing is shown.
    val msg = message ?: msgRes?.let {
        Utils.getApp().getString(it)
    }
    msg?.let {
        // 检查应用是否在前台
        if (AppUtils.isAppForeground()) {
            // 应用在前台，正常显示 Toast
            utils.show(it)
        } else {
            // 应用在后台，使用延迟任务显示 Toast
            BackgroundTasks.getInstance().postDelayed({
                showFallbackToast(utils,it, isLong)
            }, 500) // 延迟 500 毫秒
        }
    }
}

private fun showFallbackToast(utils: ToastUtils,message: String, isLong: Boolean) {
    // 确保在应用前台时显示
    utils.takeIf { AppUtils.isAppForeground() }?.show(message) ?: showSystemToastIfNotForeground(message, isLong)
}

private fun showSystemToastIfNotForeground(message: String, isLong: Boolean) {
    // 使用系统 Toast 作为后备方案
    val systemToast = Toast.makeText(Utils.getApp(), message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
    systemToast.setGravity(Gravity.CENTER, 0, 0)
    systemToast.show()
}
