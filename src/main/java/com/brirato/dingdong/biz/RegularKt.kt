/*
 * Top-level helpers for list spacing, event and date display, subject label styling, account
 * status checks, and picking a workspace label from the current user's identities. Most are plain
 * functions that read time, the current user or resources on each call and keep no state. Several
 * have a `@JvmName`-renamed twin so Java callers can call them without the extension receiver.
 */
package com.brirato.dingdong.biz

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.FlexboxItemDecoration
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.common.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.toCalendar
import com.brirato.dingdong.util.toDate
import com.taltatia.library_base.utils.StringUtils
import java.util.Calendar

/**
 * Joins the start and end parts of a span built by showDateSpan.
 */
const val SPAN_SEPARATOR = "--"

fun String.filterIDNumber() = Regular.filterIDNumber(this)

/**
 * Space between flexbox items: `a` is the horizontal gap and `b` the vertical one. Each side gets
 * half, so two neighbours together are `a` apart, less one pixel when `a` is odd because of
 * integer division (a = 15 gives 7 + 7).
 */
fun Context.flexboxItemSpaceDecoration(a: Int, b: Int): FlexboxItemDecoration {
    val itemDecoration = object : FlexboxItemDecoration(this) {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The offsets from super are overwritten right after, so every item gets the same
            // fixed padding.
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = a / 2
            outRect.right = a / 2
            outRect.top = b / 2
            outRect.bottom = b / 2
        }
    }
    itemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL or FlexboxItemDecoration.VERTICAL)
    itemDecoration.setDrawable(GradientDrawable().apply {
        setSize(a, b)
    })
    return itemDecoration
}

@JvmName("flexboxItemSpaceDecorationOf") fun flexboxItemSpaceDecoration(context: Context, a: Int, b: Int) =
    context.flexboxItemSpaceDecoration(a, b)

/**
 * Picks the first colour when the event has ended, the second before it starts, and the third
 * while it runs. A null or unparsed time counts as 0, so a missing end time always gives the first
 * colour.
 */
fun getDotViewColor(startTime: String?, endTime: String?): String {
    val now = System.currentTimeMillis()
    val start = startTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
    val end = endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
    return when {
        now > end -> {
            "#cfd3d6"
        }
        now < start -> {
            "#ff9a04"
        }
        else -> {
            "#34b07c"
        }
    }
}

fun Int.getSkinDrawable() = SkinUtil.getSvgDrawable(CommonModuleInit.application, this)
@JvmName("getSkinDrawableOf") fun getSkinDrawable(res: Int) = res.getSkinDrawable()

/**
 * Maps each current identity to a workspace label and keeps the one with the highest rank. Unknown
 * identities and an empty identity list give "应用". For example, identities "0" and "1" give "书桌"
 * (rank 1), then "伴学" (rank 2), so the result is "伴学".
 */
fun getWorkSpaceName(): String {
    val map = mapOf("4" to "工作台", "2" to "工作台", "10" to "工作台", "6" to "工作台",
        "8" to "工作台", "1" to "伴学", "0" to "书桌", "5" to "书桌")
    val rank = mapOf("工作台" to 3, "伴学" to 2, "书桌" to 1, "应用" to 0)
    var value = "应用"
    val currentIdentities = UserAccessor.getCurrentIdentities()
    for (s in currentIdentities) {
        val workspace = map[s] ?: "应用"
        if ((rank[workspace] ?: 0) > (rank[value] ?: 0)) {
            value = workspace
        }
    }

    return value
}

/**
 * Masks the number only when StringUtils accepts it as a phone number, and returns any other
 * string unchanged.
 */
fun String.hideMobileNumber(): String {
    var mobile = this
    if (StringUtils.isPhone(mobile)) {
        mobile = StringUtils.hidePhone4(mobile)
    }
    return mobile
}

@JvmName("hideMobileNumberOf") fun hideMobileNumber(mobile: String) = mobile.hideMobileNumber()

/**
 * True only when the "status" bytes, read as UTF-8, equal "2". A null map or a missing key gives
 * false.
 */
fun isCloseAccount(userCustomInfo: MutableMap<String, ByteArray>?): Boolean {
    val status = userCustomInfo?.get("status")
    return status?.toString(charset = Charsets.UTF_8) == "2"
}

@JvmName("isCloseAccountOf") fun MutableMap<String, ByteArray>?.isCloseAccount(): Boolean = isCloseAccount(this)

/**
 * Styles the label from its text: index 0 of the pair is the text colour and index 1 the
 * background fill. Only "班主任" gets a different pair.
 */
fun TextView.setSubjectStyle() {
    val bgColors = when (text) {
        "语文", "生物", "政治", "美术", "思想品德", "思想与社会" -> {
            listOf(R.color.text_color3, R.color.state_text_bg_default)
        }
        "数学", "化学", "历史", "音乐", "劳动与科技", "科学" -> {
            listOf(R.color.text_color3, R.color.state_text_bg_default)
        }
        "英语", "物理", "地理", "体育", "信息技术" -> {
            listOf(R.color.text_color3, R.color.state_text_bg_default)
        }
        "班主任" -> {
            listOf(R.color.state_text_color3, R.color.state_text_color3_bg)
        }
        else -> listOf(R.color.text_color3, R.color.state_text_bg_default)
    }
    // mutate() gives this view its own drawable state, so setColor does not recolour other views
    // using the same shape resource.
    val drawable = ResourcesCompat.getDrawable(
        CommonModuleInit.application.resources,
        R.drawable.shape_bg_group_type_yellow,
        null
    )!!.mutate()
    (drawable as GradientDrawable).setColor(bgColors[1].resource2Color())
    setTextColor(bgColors[0].resource2Color())
    background = drawable
}

/**
 * Formats an event time span. All-day events (allDay == 1) show dates only, and other events add
 * times. For a timed event on one day from 09:00 to 10:30, the result is "MM月dd日 <dayOfWeek>
 * 09:00--10:30".
 */
fun showDateSpan(s: String?, e: String?, allDay: Int, dayOfWeek: String): String {
    val startDate = TimeUtils.string2Date(s, "yyyy-MM-dd HH:mm:ss")
    val endDate = TimeUtils.string2Date(e, "yyyy-MM-dd HH:mm:ss")
    val startTime = startDate?.toCalendar()
    val endTime = endDate?.toCalendar()
    val isAllDay = allDay == 1
    // Compares year, month and day. If both dates fail to parse, every comparison is null == null,
    // so the span counts as the same day.
    val isNotSameDay = startTime?.get(Calendar.YEAR) != endTime?.get(Calendar.YEAR) ||
            startTime?.get(Calendar.MONTH) != endTime?.get(Calendar.MONTH) ||
            endTime?.get(Calendar.DATE) != startTime?.get(Calendar.DATE)

    return if (isAllDay) {
        if (isNotSameDay){
            "${TimeUtils.date2String(startDate, "MM月dd日")}$SPAN_SEPARATOR${TimeUtils.date2String(endDate, "MM月dd日")}"
        } else {
            "${TimeUtils.date2String(startDate, "MM月dd日")} $dayOfWeek"
        }
    } else {
        if (isNotSameDay) {
            "${TimeUtils.date2String(startDate, "MM月dd日 HH:mm")}$SPAN_SEPARATOR${TimeUtils.date2String(endDate, "MM月dd日 HH:mm")}"
        } else {
            "${TimeUtils.date2String(startDate, "MM月dd日")} $dayOfWeek ${TimeUtils.date2String(startDate, "HH:mm")}$SPAN_SEPARATOR${TimeUtils.date2String(endDate, "HH:mm")}"
        }
    }
}

/**
 * Turns a relation code into a localized label, and null or any other code gives the unknown
 * string.
 */
fun String?.transRelationType(): String {
    return when (this) {
        "1001" -> {
            resourceString(R.string.father_and_son)
        }
        "1002" -> {
            resourceString(R.string.mother_and_son)
        }
        "1003" -> {
            resourceString(R.string.other)
        }
        else -> {
            resourceString(R.string.unknown)
        }
    }
}

@JvmName("transRelationTypeOf") fun transRelationType(type: String?) = type.transRelationType()
