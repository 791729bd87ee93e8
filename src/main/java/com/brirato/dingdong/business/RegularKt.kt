/*
 * Small presentation helpers: one masks phone numbers, one maps relation codes to string
 * resources, one colors a TextView by its subject name, and one builds a Flexbox spacing
 * decoration. The functions do not depend on each other. The subject style loads its drawable
 * through the resources of MainModuleInit.getApplication().
 */
package com.brirato.dingdong.business

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.android.flexbox.FlexboxItemDecoration
import com.brirato.dingdong.MainModuleInit
import com.brirato.dingdong.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.StringUtils

/**
 * 如果是手机号，则隐藏中间四位。否则返回原值
 */
internal fun String.hideMobileNumber(): String {
    var num = this
    // The receiver is returned unchanged unless StringUtils.isPhone accepts it; only then is
    // hidePhone4 applied.
    if (StringUtils.isPhone(num)) {
        num = StringUtils.hidePhone4(num)
    }
    return num
}

/**
 * 转换关系类型
 */
internal fun String?.transRelationType() = when (this) {
    "1001" -> resourceString(R.string.father_and_son)
    "1002" -> resourceString(R.string.mother_and_son)
    "1003" -> resourceString(R.string.other)
    else -> resourceString(R.string.unknown)
}

/**
 * 设置科目主题样式
 */
internal fun TextView.setSubjectStyle() {
    val subject = text
    // Each pair holds the text color at index 0 and the background color at index 1. The match is
    // on the exact text, so an empty or unlisted subject falls to the color5 pair.
    val theme = when (subject) {
        "语文", "生物", "政治", "美术", "思想品德", "思想与社会" -> listOf(
            R.color.state_text_color2, R.color.state_text_color2_bg
        )
        "数学", "化学", "历史", "音乐", "劳动与科技", "科学" -> listOf(
            R.color.state_text_color3, R.color.state_text_color3_bg
        )
        "英语", "物理", "地理", "体育", "信息技术" -> listOf(
            R.color.state_text_color4, R.color.state_text_color4_bg
        )
        "班主任" -> listOf(
            R.color.state_text_color1, R.color.state_text_color1_bg
        )
        else -> {
            listOf(
                R.color.state_text_color5, R.color.state_text_color5_bg
            )
        }
    }
    // mutate() gives this view its own drawable state, so setColor does not tint other users of
    // shape_bg_radius100. The cast needs the resource to be a GradientDrawable, and !! throws if
    // the drawable is null.
    ResourcesCompat
        .getDrawable(
            MainModuleInit.getApplication().resources,
            R.drawable.shape_bg_radius100,
            null
        )!!
        .mutate()
        .let { it as GradientDrawable }
        .apply { setColor(theme[1].resource2Color()) }
        .also {
            setTextColor(theme[0].resource2Color())
            background = it
        }

}

internal fun Context.flexboxItemSpaceDecoration(hSpace: Int, vSpace: Int): FlexboxItemDecoration {
    val drawAbleDecoration = FlexboxItemDecoration(this).apply {
        setOrientation(FlexboxItemDecoration.BOTH)
        // The drawable has only a size and no color, so the decoration draws nothing visible. It
        // only leaves hSpace by vSpace pixels between items in both directions.
        val dialerDecorationDrawAble = GradientDrawable().apply {
            setSize(hSpace, vSpace)
        }
        setDrawable(dialerDecorationDrawAble)
    }
    return drawAbleDecoration
}
