/*
 * Styling a level view reads: label text size, bar height, unfilled color, and per-level colors
 * and labels.
 */
package com.brirato.dingdong.biz_login.widget

/**
 * 刻度配置
 */
interface LevelConfig {
    var levelTextSize: Float
    var lineHeight: Float
    var bgColor: Int // 背景颜色

    val levelColors: List<Int> // 显示刻度颜色
    val levelText: List<String> // 刻度显示的文本
}
