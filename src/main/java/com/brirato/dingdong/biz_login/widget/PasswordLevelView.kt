/*
 * Draws a password-strength meter: one rounded bar per entry in levelColors, left to right,
 * followed by the current level's label. Setting level or levelConfig requests layout, and
 * onMeasure calls clampLevel first, so level is a valid index or INVALID_LEVEL before onDraw uses
 * it to read colors and texts. onMeasure also sets the measured flag, and after that, level
 * changes invalidate too.
 */
package com.brirato.dingdong.biz_login.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.brirato.dingdong.common.R
import com.taltatia.library_base.utils.DensityUtils
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class PasswordLevelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : View(context, attributeSet, defStyle, defStyleRes) {
    private val cornerRadius = context.resources.getDimension(R.dimen.dp_1)
    private val segmentGap = DensityUtils.dip2px(context, 8f) // 刻度之间固定的 x 间隔
    private val segmentGapMeasure = DensityUtils.dip2px(context, 8f) // 测量宽度时每个刻度额外计入的 x 间隔

    /**
     * Typed as DefaultConfig, so a replacement must be DefaultConfig or a subclass. It only
     * requests layout, and the next measure re-clamps level against the new list sizes.
     */
    var levelConfig = DefaultConfig()
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * A new level requests layout so clampLevel runs in the next measure, before it is drawn.
     */
    var level = INVALID_LEVEL
        set(value) {
            field = value
            if (!measured) {
                requestLayout()
            } else {
                // Once measured, it also invalidates, so the bars repaint even when the size stays
                // the same.
                requestLayout()
                invalidate()
            }
        }

    /**
     * Set on the first measure and never cleared. It only decides whether the level setter
     * invalidates.
     */
    private var measured = false
    /**
     * Empty texts or colors, or any level below -1, force INVALID_LEVEL. The level is then capped
     * at the last index both lists share: 3 texts, 2 colors and level 2 give min(3,2)-1 = 1. Each
     * assignment goes through the level setter.
     */
    private fun clampLevel() {
        if (levelConfig.levelText.isEmpty() || levelConfig.levelColors.isEmpty() || level < INVALID_LEVEL) {
            level = INVALID_LEVEL
        }
        // 最大取到最后一个可用刻度的下标
        level = level.coerceAtMost(levelConfig.levelText.size.coerceAtMost(levelConfig.levelColors.size) - 1)
    }

    private fun colorForLevel(level: Int): Int =
        if (level == INVALID_LEVEL) levelConfig.bgColor else levelConfig.levelColors[level]

    /**
     * For INVALID_LEVEL it returns the placeholder text, so room for a label is still measured and
     * reserved.
     */
    private fun textForLevel(level: Int): String =
        if (level == INVALID_LEVEL) ASSISTING_MEASURE_TEXT else levelConfig.levelText[level]

    @Suppress("SuspiciousNameCombination")
    override fun onDraw(canvas: Canvas?) {
        val segmentNum = levelConfig.levelColors.size
        paint.also {
            it.textSize = levelConfig.levelTextSize
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
        }

        val leveltxtWidth = paint.measureText(textForLevel(level))

        // Bars share equally the width left after padding, the label and one gap per bar. With
        // width 300, no padding, a label of 20, a gap of 24 and 3 bars: (300-20-72)/3 ≈ 69.3.
        val segmentWidth =
            (measuredWidth - paddingStart - paddingEnd - leveltxtWidth - segmentGap * segmentNum) / segmentNum
        val top = (measuredHeight - levelConfig.lineHeight) / 2 // 居中

        val left = paddingStart.toFloat()
        for (i in 0 until segmentNum) {
            // Every bar up to and including level takes that level's one color. Later bars, and
            // all bars when level is INVALID_LEVEL, use bgColor.
            val color = if (i > level) levelConfig.bgColor else colorForLevel(level)
            paint.color = color
            barRect.left = left + i * (segmentWidth + segmentGap)
            barRect.top = top
            barRect.right = barRect.left + segmentWidth
            barRect.bottom = top + levelConfig.lineHeight
            canvas?.drawRoundRect(barRect, cornerRadius, cornerRadius, paint)
        }
        if (level != INVALID_LEVEL) {
            paint.apply {
                color = colorForLevel(level)
                typeface = Typeface.DEFAULT_BOLD
            }
            // The label starts where a next bar would begin, one gap after the last bar.
            val textX = left + segmentWidth * segmentNum + segmentNum * segmentGap // 不留空隙
            // ascent is negative, so adding |ascent + descent| / 2 to the center puts the text's
            // middle on the view's center.
            val textY = measuredHeight / 2 + abs(paint.ascent() + paint.descent()) / 2
            canvas?.drawText(textForLevel(level), textX, textY, paint)
        }
    }

    /**
     * One Paint, RectF and Rect are reused by every measure and draw pass.
     */
    private val paint: Paint = Paint()
    private val barRect = RectF()

    // 测量时处理文字的
    private val textBounds = Rect()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        clampLevel()
        measured = true
        paint.also {
            it.textSize = levelConfig.levelTextSize
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
        }

        val segmentNum = levelConfig.levelColors.size

        val text = textForLevel(level)
        paint.getTextBounds(text, 0, text.length, textBounds)
        val levelTxtWidth = textBounds.right - textBounds.left
        val levelTxtHeight = textBounds.bottom - textBounds.top
        val levelTxtHeightPx = levelTxtHeight

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // An unspecified width is the label width plus segmentGap and segmentGapMeasure per bar,
        // with no padding. With a label of 20, gaps of 24 and 3 bars that gives 164, which onDraw
        // splits into bars of (164-20-72)/3 = 24.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> widthSize
            else -> levelTxtWidth + segmentGap * segmentNum + segmentGapMeasure * segmentNum
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Without an exact height, the view is as tall as the larger of the text height and
        // the bar.
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            else -> levelTxtHeightPx.coerceAtLeast(levelConfig.lineHeight.toInt())
        }
        setMeasuredDimension(width, height)
    }
}
