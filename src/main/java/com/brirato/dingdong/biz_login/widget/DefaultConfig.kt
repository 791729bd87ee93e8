/*
 * Supplies a LevelConfig whose defaults are read from app resources when constructed: the label
 * text size, the bar height, the background color, and three level colors matched index by index
 * with three labels. Any of them can be replaced through the constructor.
 */
package com.brirato.dingdong.biz_login.widget

import com.brirato.dingdong.common.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension

open class DefaultConfig(
    override var levelTextSize: Float = resource2Dimension(R.dimen.sp_12),
    override var lineHeight: Float = resource2Dimension(R.dimen.dp_4),
    override var bgColor: Int = resource2Color(R.color.color_dee0e3),
    override val levelColors: List<Int> = mutableListOf(
        resource2Color(R.color.state_text_color1),
        resource2Color(R.color.state_text_color3),
        resource2Color(R.color.green_text),
    ),
    override val levelText: List<String> = mutableListOf("弱", "中", "强"),
) : LevelConfig
