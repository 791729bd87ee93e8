/*
 * Draws a month grid in which each day cell shows a date, optional lunar text, a week label in the
 * first column and a stack of schedule bars. onPreviewHook clears the per-month state and calls
 * sortSchemesPerDay, which fills schemesByDay with each day's ordered schedules. onDrawText then
 * calls drawWeekAndDayText to draw the cell header, uses the height it returns to fit as many bars
 * as possible, and folds any overflow into a count label. Cells share crossDayRightEdges and
 * calendarLineOffset while drawing. A click turns the tapped day into an on-screen rectangle and
 * posts it with that day's sorted list over RxBus.
 */
package com.brirato.dingdong.schedule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.arabicToChinese
import com.taltatia.library_base.rx.RxBus

/**
 * 日程月视图
 */
class ScheduleCustomMonthView(context: Context?) : MonthView(context) {
    /**
     * onDrawText recomputes this for every cell from the space left under the header, so the
     * initial 4 only lasts until the first cell is drawn.
     */
    private var maxVisibleSchemes = 4

    /**
     * Maps each visible day to its sorted SCHEME_TYPE_SCHEDULE entries. Days with no schedules get
     * an empty list. onClick sends the same list, so the popup order matches the drawn order.
     */
    private val schemesByDay: MutableMap<Calendar, MutableList<Calendar.Scheme>> =
        linkedMapOf()

    /**
     * 截断日程文字时复用的StringBuilder
     */
    private val schemeTextBuffer = StringBuilder()

    /**
     * 今日背景圆角
     */
    private val todayBgRadius = resource2Dimension(R.dimen.dp_4)

    /**
     * 直线宽度
     */
    private val lineStrokeWidth = resource2Dimension(R.dimen.dp_1)

    /**
     * 日程之间的空隙
     */
    private val schemeSpacing = resource2Dimension(R.dimen.dp_2)

    /**
     * 日程背景的圆角
     */
    private val schemeCornerRadius = resource2Dimension(R.dimen.dp_2)

    /**
     * 日程左右的空隙
     */
    private val schemeHorizontalPadding = resource2Dimension(R.dimen.dp_1)

    /**
     * 日期顶部横线相对格子顶部的偏移量
     */
    private var calendarLineOffset: Float = 0f

    /**
     * 已取消日程删除线的画笔
     */
    private val canceledSchemeLinePaintLazy = lazy {
        Paint().apply {
            style = Paint.Style.FILL
        }
    }
    private val canceledSchemeLineP by canceledSchemeLinePaintLazy

    /**
     * Maps a row index (y / mItemHeight) to the x where that row's week-label box ends. A later
     * cell in the row starts its top line there only when this edge is past the cell's own left x.
     */
    private var crossDayRightEdges: MutableMap<Int, Float> = linkedMapOf()

    /**
     * Centre alignment lets drawText take the middle of the week-label box as its x.
     */
    private val studyWeekPaintLazy = lazy {
        Paint().apply {
            color = resource2Color(R.color.text_color3)
            textSize = resource2Dimension(R.dimen.sp_12)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
    }
    private val studyWeekP by studyWeekPaintLazy

    /**
     * 周数白色背景的画笔
     */
    private val whiteRectPaintLazy = lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }
    private val whiteRectP: Paint by whiteRectPaintLazy

    /**
     * 已取消日程删除线的高度
     */
    private val canceledLineHeight = resource2Dimension(R.dimen.dp_0_5)

    /**
     * 日期顶部横线以及周数两侧竖线的画笔
     */
    private val topLinePaintLazy = lazy {
        Paint().apply {
            color = resource2Color(R.color.text_color4)
            style = Paint.Style.FILL
        }
    }
    private val topLinePaint: Paint by topLinePaintLazy

    /**
     * 绘制今日背景色的画笔
     */
    private val todayBgPaintLazy = lazy {
        Paint().apply {
            color = resource2Color(R.color.state_text_color4)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }
    private val todayBgP: Paint by todayBgPaintLazy

    /**
     * Clearing both maps here stops entries from an earlier month from surviving into this layout.
     * The scheme text paint is configured before any cell uses it to measure or draw.
     */
    override fun onPreviewHook() {
        mSchemeTextPaint.textAlign = Paint.Align.CENTER
        mSchemeTextPaint.textSize = resource2Dimension(R.dimen.sp_10)
        schemesByDay.clear()
        crossDayRightEdges.clear()
        sortSchemesPerDay()
    }

    /**
     * 绘制周数、日期的文字以及线条，返回已占用的高度
     */
    private fun drawWeekAndDayText(x: Int, y: Int, canvas: Canvas, calendar: Calendar): Float {
        // Header sizes come from the week-label text size. With textSize 12, weekHeight is 17.4
        // and the top line sits 8.7 below the cell top.
        val weekHeight = studyWeekP.textSize * 1.45
        val lineHeight = weekHeight / 2
        val rowIndex = y / mItemHeight
        if (showCalendarLine) {
            // A week label wider than its own cell records its right edge in crossDayRightEdges. A
            // later cell in the same row then starts its line after that edge instead of drawing
            // under the label.
            val rightEdge = crossDayRightEdges[rowIndex]?.takeIf { it > x } ?: x.toFloat()
            val calendarWeekLineY = (y + lineHeight).toFloat()
            // This always equals lineHeight. onClick passes it on so the receiver knows how far
            // below the cell top the line is.
            calendarLineOffset = calendarWeekLineY - y
            canvas.drawRect(
                rightEdge,
                calendarWeekLineY,
                x + mItemWidth.toFloat(),
                calendarWeekLineY + lineStrokeWidth,
                topLinePaint
            )
        }
        val schemeSpan =
            calendar
                .schemes
                ?.firstOrNull { it.type == SCHEME_TYPE_IS_STUDY_WEEK_DAY }
        // The label is drawn only in the first column (x == 0) and only when the day carries a
        // SCHEME_TYPE_IS_STUDY_WEEK_DAY scheme. The scheme's obj must be an Int week number, or
        // the cast fails.
        if (x == 0 && schemeSpan != null) {
            // Example: mItemWidth 120 gives a 20 inset and 8 padding. With 100-wide text, the
            // white box runs from 20 to 136 and the right bar ends at 137.
            val weekDaySpace = (mItemWidth / 6)
            val innerPadding = mItemWidth / 15
            val schemeRawText = schemeSpan.obj as Int
            val schemeText =
                arabicToChinese(schemeRawText)
                    .replace("二十", "廿")
                    .run { "第${this}周" }
            val textWidth = studyWeekP.measureText(schemeText)
            val boxLeft = x + weekDaySpace
            // The white box is drawn after this cell's top line, so it covers that line where they
            // overlap.
            canvas.drawRect(
                boxLeft.toFloat(),
                y.toFloat(),
                boxLeft + textWidth + innerPadding * 2,
                y + weekHeight.toFloat(),
                whiteRectP
            )
            // The two side bars run from a quarter to three quarters of weekHeight, centred on the
            // same y as the top line.
            val lineBottomY = y + weekHeight - (lineHeight / 2)
            val lineTopY = lineBottomY - lineHeight
            canvas.drawRect(
                x + weekDaySpace.toFloat(),
                lineTopY.toFloat(),
                boxLeft + lineStrokeWidth,
                lineBottomY.toFloat(),
                topLinePaint
            )
            val rightStart = boxLeft + innerPadding + textWidth + innerPadding
            canvas.drawRect(
                rightStart,
                lineTopY.toFloat(),
                rightStart + lineStrokeWidth,
                lineBottomY.toFloat(),
                topLinePaint
            )
            // In the example above, 137 is past the next cell's x of 120, so that cell's line
            // starts at 137.
            crossDayRightEdges[rowIndex] = rightStart + lineStrokeWidth
            val fontMetrics = studyWeekP.fontMetrics
            val realWeekTextHeight = lineBottomY - lineTopY - fontMetrics.bottom
            // Centres the label text vertically between lineTopY and lineBottomY using the font's
            // top and bottom metrics.
            val baseline = lineTopY + (realWeekTextHeight + fontMetrics.top) / 2 - fontMetrics.top
            canvas.drawText(
                schemeText,
                boxLeft + innerPadding + textWidth / 2,
                baseline.toFloat(),
                studyWeekP
            )
        }
        // The date text sits below the header, at one and a half times weekHeight; with weekHeight
        // 17.4 that is 26.1.
        val dateTextHeight = (weekHeight / 2) + weekHeight
        val dateTextPaint =
            when {
                calendar.isCurrentDay -> mCurDayTextPaint
                calendar.isCurrentMonth -> mCurMonthTextPaint
                else -> mOtherMonthTextPaint
            }
        val circleBgRadius = dateTextPaint.textSize * 1.1
        // Today's day gets a rounded square with side textSize * 1.45, centred slightly below the
        // date text's top.
        if (calendar.isCurrentDay) {
            val bgRadius = dateTextPaint.textSize * 1.45
            val centerX = x + mItemWidth / 2
            val centerY = (y + dateTextHeight + (circleBgRadius / 2) + dateTextPaint.textSize * 0.06).toFloat()

            canvas.drawRoundRect(
                (centerX - bgRadius / 2).toFloat(),
                (centerY - bgRadius / 2).toFloat(),
                (centerX + bgRadius / 2).toFloat(),
                (centerY + bgRadius / 2).toFloat(),
                todayBgRadius,
                todayBgRadius,
                todayBgP
            )
        }
        canvas.drawText(
            calendar.day.toString(),
            (x + mItemWidth / 2).toFloat(),
            (y + dateTextHeight + dateTextPaint.textSize).toFloat(),
            dateTextPaint
        )
        val baseline = circleBgRadius + dateTextPaint.textSize / 3
        var lunarHeight = 0.0

        if (scm_showLunar) {
            val lunarTextPaint =
                if (calendar.isCurrentMonth) mCurMonthLunarTextPaint else mOtherMonthLunarTextPaint
            val textBaseline = lunarTextPaint.textSize * 1.1
            canvas.drawText(
                calendar.lunarCalendar.lunar,
                (x + mItemWidth / 2).toFloat(),
                (y + dateTextHeight + baseline + lunarTextPaint.textSize).toFloat(),
                lunarTextPaint
            )
            lunarHeight = textBaseline + lunarTextPaint.textSize / 2
        }
        // Example with no lunar row: 26.1 + (14 * 1.1 + 14 / 3) is about 46.2. onDrawText takes
        // this as the header height.
        return (dateTextHeight + lunarHeight + baseline).toFloat()
    }

    /**
     * 将日程进行排序
     */
    private fun sortSchemesPerDay() {
        // Counts how many visible days each schedule key appears on. A count above 1 marks a
        // cross-day schedule.
        val repeatCount: MutableMap<String, Int> = linkedMapOf()
        mItems
            .forEach { calendar ->
                calendar.schemes
                    ?.filter { it.type == SCHEME_TYPE_SCHEDULE }
                    ?.forEach { scheme ->
                        val key = scheme.getKey()
                        repeatCount[key] = (repeatCount[key] ?: 0) + 1
                    }
            }
        mItems
            .forEach { calendar ->
                val sorted = mutableListOf<Calendar.Scheme>()
                val original =
                    calendar
                        .schemes
                        ?.filter { it.type == SCHEME_TYPE_SCHEDULE }
                        ?.takeIf { it.isNotEmpty() }
                if (original != null) {
                    sorted += original
                    // Orders each day's schedules by start time. When start times tie, cross-day
                    // schedules come first, then all-day ones, then the rest.
                    sorted.sortWith { o1, o2 ->
                        compareByStartThenOrder(repeatCount, o1, o2)
                    }
                    // Remembers which slots hold cross-day schedules, so those schedules can be
                    // reordered among themselves while every other schedule keeps its place.
                    val crossDayPositions = mutableListOf<Int>()
                    val crossDaySchemes = mutableListOf<Calendar.Scheme>()
                    sorted.forEachIndexed { index, scheme ->
                        val count: Int = repeatCount[scheme.getKey()] ?: 0
                        if (count > 1) {
                            crossDayPositions += index
                            crossDaySchemes += scheme
                        }
                    }
                    // Cross-day schedules with the same start are placed longer span first. For
                    // example, one covering 3 days comes before one covering 2, and each lands
                    // back in the slots recorded above.
                    crossDaySchemes
                        .sortedWith { o1: Calendar.Scheme, o2: Calendar.Scheme ->
                            compareCrossDayOrder(repeatCount, o1, o2)
                        }
                        .forEachIndexed { idx, scheme ->
                            sorted[crossDayPositions[idx]] = scheme
                        }
                }
                schemesByDay[calendar] = sorted
            }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Returns early when no day is under the touch, but still reports the click to the
        // analytics helper.
        val index: Calendar = getIndex() ?: run {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val position = mItems.indexOf(index)
        // The grid has 7 columns, so position 9 maps to row 1, column 2.
        val row: Int = position / 7
        val col: Int = position % 7
        val cellLeft = mItemWidth * col + calendarPaddingLeft
        val cellTop = mItemHeight * row
        val rect = RectF()
        val location = IntArray(2)
        // Adds the view's screen position so the posted rectangle is in screen coordinates rather
        // than view coordinates.
        getLocationOnScreen(location)
        rect.left = (cellLeft + location[0]).toFloat()
        rect.top = (cellTop + location[1]).toFloat()
        rect.right = (cellLeft + mItemWidth + calendarPaddingLeft + calendarPaddingRight + location[0]).toFloat()
        rect.bottom = (cellTop + mItemHeight + location[1]).toFloat()
        /* 点击事件发送的内容 - start */
        val data =
            CalendarClickData(
                rect,
                schemesByDay[index],
                index,
                calendarLineOffset,
                col
            )
        /* 点击事件发送的内容 - end */

        RxBus.getDefault().post(CalendarViewEvent(TYPE_CALENDER_CLICK, data))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 绘制日期以及当天的日程
     *
     * @param canvas Canvas
     * @param calendar Calendar
     * @param x Int 绘制时x轴起始点
     * @param y Int 绘制时y轴起始点
     * @param hasScheme Boolean
     * @param isSelected Boolean
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val dateTextHeightWithLine = drawWeekAndDayText(x, y, canvas, calendar)
        // Bar height is the text size divided by 0.8. Example: remainHeight 74 and schemeHeight
        // 12.5 with spacing 2 allow 74 / 14.5, which truncates to 5 bars.
        val remainHeight = mItemHeight - dateTextHeightWithLine
        val schemeHeight: Float = mSchemeTextPaint.textSize / 0.8f
        maxVisibleSchemes =
            (remainHeight / (schemeHeight + schemeSpacing)).toInt()

        val schemes = schemesByDay[calendar]
        var baselineY = y + mItemHeight - remainHeight
        // Bar tops start right under the header that drawWeekAndDayText measured.
        if (schemes == null) return
        schemes.forEachIndexed { index, scheme ->
            if (index >= maxVisibleSchemes) return@forEachIndexed
            val schemeTopY = baselineY + index * (schemeHeight + schemeSpacing)
            // When the list overflows, the last visible slot becomes a count label. Example: 7
            // schedules and 5 slots show 4 names, then "还有3项..", counting the two hidden schedules
            // plus the one the label replaced.
            val isMoreLabel = schemes.size > maxVisibleSchemes
                && index == maxVisibleSchemes - 1
            var schemeText =
                when {
                    isMoreLabel -> {
                        "还有${schemes.size - maxVisibleSchemes + 1}项.."
                    }
                    else -> scheme.scheme
                }
            val textWidth = mItemWidth + calendarPaddingLeft + calendarPaddingRight - 2 * schemeHorizontalPadding
            // Builds the longest prefix that fits one character at a time. Once the buffer grows
            // past the width, the last character is removed and the loop stops. No ellipsis is
            // added.
            if (mSchemeTextPaint.measureText(schemeText) > textWidth) {
                schemeTextBuffer.setLength(0)
                for (ch in schemeText.split("").toTypedArray()) {
                    if (mSchemeTextPaint.measureText(schemeTextBuffer.toString()) > textWidth &&
                        schemeTextBuffer.isNotEmpty()
                    ) {
                        schemeTextBuffer.deleteCharAt(schemeTextBuffer.length - 1)
                        break
                    }
                    schemeTextBuffer.append(ch)
                }
                schemeText = "$schemeTextBuffer" + ""
            }
            when {
                isMoreLabel -> {
                    mSchemeTextPaint.color = resource2Color(R.color.text_color4)
                    mSchemePaint.color = Color.TRANSPARENT
                }
                scheme.isOutmodedScheme() -> {
                    mSchemeTextPaint.color = resource2Color(R.color.text_color2)
                    mSchemePaint.color = Color.parseColor("#FFEFF0F1")
                }
                scheme.isCanceledScheme() -> {
                    mSchemeTextPaint.color = resource2Color(R.color.text_color3)
                    mSchemePaint.color = Color.parseColor("#FFEFF0F1")
                }
                scheme.isMyScheme() -> {
                    mSchemeTextPaint.color = resource2Color(R.color.state_text_color4)
                    mSchemePaint.color = Color.parseColor("#FFD6EAFE")
                }
                else -> {
                    mSchemeTextPaint.color = resource2Color(R.color.scheme_remind_color)
                    mSchemePaint.color = Color.parseColor("#FFD6EFE5")
                }
            }
            // The bar spans the cell width minus schemeHorizontalPadding on each side, and the
            // text baseline sits one text size below the bar's top.
            canvas.drawRoundRect(
                x + schemeHorizontalPadding,
                schemeTopY,
                x + mItemWidth - schemeHorizontalPadding,
                schemeTopY + schemeHeight,
                schemeCornerRadius,
                schemeCornerRadius,
                mSchemePaint
            )
            canvas.drawText(
                schemeText,
                (x + mItemWidth / 2).toFloat(),
                schemeTopY + mSchemeTextPaint.textSize,
                mSchemeTextPaint
            )
            // Canceled schedules get a strike line as wide as the drawn, possibly shortened, text,
            // placed at half the bar's height.
            if (!isMoreLabel && scheme.isCanceledScheme()) {
                val textSize = mSchemeTextPaint.measureText(schemeText)
                val startX = ((x + mItemWidth / 2).toFloat()) - textSize / 2
                canceledSchemeLineP.color = resource2Color(R.color.text_color3)
                val lineY = schemeTopY + schemeHeight / 2
                canvas.drawRect(
                    startX,
                    lineY,
                    startX + textSize,
                    lineY + canceledLineHeight,
                    canceledSchemeLineP
                )
            }
        }
    }

    /**
     * Left empty because onDrawText draws the schedule bars itself.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) { }

    /**
     * No selection highlight is drawn; the true result is simply handed back to MonthView.
     */
    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        return true
    }

    companion object {
        /**
         * 排序权重：跨天日程为2，全天日程为1，其余为0
         */
        private fun Calendar.Scheme.schemeSpanType(map: Map<String, Int>): Int {
            // Example: a key counted on 3 days gives weight 2 even if the schedule is also
            // all-day.
            val crossCount = map[getKey()] ?: 0
            return when {
                crossCount > 1 -> 2
                isAllDayScheme() -> 1
                else -> 0
            }
        }

        private fun compareByStartThenOrder(
            repeatCount: Map<String, Int>,
            o1: Calendar.Scheme,
            o2: Calendar.Scheme
        ): Int {
            val aStart = o1.startMill()
            val bStart = o2.startMill()
            // On equal starts the result is weight(o2) - weight(o1), so the higher weight sorts
            // first. For cross-day (2) against all-day (1) that gives -1, putting the cross-day
            // schedule first.
            return if (aStart == bStart) {
                o2.schemeSpanType(repeatCount) - o1.schemeSpanType(repeatCount)
            } else {
                aStart.compareTo(bStart)
            }
        }

        private fun compareCrossDayOrder(
            repeatCount: Map<String, Int>,
            o1: Calendar.Scheme,
            o2: Calendar.Scheme
        ): Int {
            val aStart = o1.startMill()
            val bStart = o2.startMill()
            // On equal starts, the schedule seen on more visible days sorts first: counts 3 and 2
            // give 2 - 3 = -1.
            return if (aStart == bStart) {
                val aCount = repeatCount[o1.getKey()] ?: 0
                val bCount = repeatCount[o2.getKey()] ?: 0
                bCount - aCount
            } else {
                aStart.compareTo(bStart)
            }
        }
    }
}
