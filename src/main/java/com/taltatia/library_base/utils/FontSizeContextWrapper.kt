/*
 * Returns a context built from a copy of the current configuration with fontScale forced to 1, so
 * text ignores the system font size setting.
 */
package com.taltatia.library_base.utils

import android.content.Context
import android.content.res.Configuration

/**
 * 返回字体缩放固定为1的上下文
 */
fun wrapFontSizeContext(context: Context): Context {
    // 获取配置信息
    val configuration = Configuration(context.resources.configuration)
    // 字体无可缩放
    if (configuration.fontScale != 1f) {
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }
    return context.createConfigurationContext(configuration)
}
