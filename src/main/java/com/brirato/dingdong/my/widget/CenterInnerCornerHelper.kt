/*
 * Gives a ViewGroup a background drawn with rounded corners, a semicircular notch cut into each
 * side at the height of a chosen child view, and a dashed horizontal line joining the notches. The
 * public drawCenterFilletHelper posts the work to run later on the view's message queue. The
 * private drawCenterFilletBackground reads the line view's y once, builds the paints, and installs
 * an anonymous Drawable. That Drawable rebuilds the outline path on every draw from the canvas
 * size.
 */
package com.brirato.dingdong.my.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import com.brirato.dingdong.my.R
import com.brirato.dingdong.util.resource2Dimension

/**
 * @Description: 倒角Helper
 */
private fun ViewGroup.drawCenterFilletBackground(
        lineId: Int, @Px round: Float, @Px fillet: Float,
) {
    // The y is relative to the line view's own parent, so it lines up with this ViewGroup only
    // when the line view is a direct child. It is captured once, so the notches do not follow
    // later moves of that view.
    val lineY = findViewById<View>(lineId).y
    val path = Path()
    val pathPaint = Paint()
    pathPaint.color = Color.parseColor("#FFF5F6F7")
    pathPaint.style = Paint.Style.FILL
    // The same dimension is used for both the dash length and the gap length.
    val sp = resource2Dimension(R.dimen.dp_2)
    val linePaint = Paint()
    linePaint.color = Color.parseColor("#66BABFC5")
    linePaint.style = Paint.Style.STROKE
    linePaint.strokeWidth = resource2Dimension(R.dimen.dp_1)
    linePaint.pathEffect = DashPathEffect(floatArrayOf(sp, sp), 0F)

    background = object : Drawable() {
        override fun draw(canvas: Canvas) {
            // The size comes from the canvas rather than from the drawable's bounds.
            val width = canvas.width.toFloat()
            val height = canvas.height.toFloat()
            path.moveTo(0f, round)
            // With fillet 6 and lineY 100, the left edge runs down to y=94, curves inward to
            // (6,100), then curves back out to (0,106). This cuts a bite that is fillet deep and
            // 2×fillet tall. The right side mirrors it at width-6.
            path.lineTo(0f, lineY - fillet)
            path.quadTo(fillet, lineY - fillet, fillet, lineY)
            path.quadTo(fillet, lineY + fillet, 0f, lineY + fillet)
            path.lineTo(0f, height - round)
            path.quadTo(0f, height, round, height)
            path.lineTo(width - round, height)
            path.quadTo(width, height, width, height - round)
            path.lineTo(width, lineY + fillet)
            path.quadTo(width - fillet, lineY + fillet, width - fillet, lineY)
            path.quadTo(width - fillet, lineY - fillet, width, lineY - fillet)
            path.lineTo(width, round)
            path.quadTo(width, 0f, width - round, 0f)
            path.lineTo(round, 0f)
            path.quadTo(0f, 0f, 0f, round)
            path.close()
            canvas.drawPath(path, pathPaint)
            path.reset()
            // The dashed line starts and ends 2×fillet in from each edge, so it stops short of the
            // notches. With fillet 6 it runs from x=12 to width-12.
            path.moveTo(fillet * 2, lineY)
            path.lineTo(width - fillet * 2, lineY)
            canvas.drawPath(path, linePaint)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}

fun ViewGroup.drawCenterFilletHelper(
        lineId: Int, @Px fillet: Float = resource2Dimension(R.dimen.dp_6),
        @Px round: Float = resource2Dimension(R.dimen.dp_6),
) {
    // Posting defers the work until the message queue runs, so the line view's y is read then and
    // not at call time.
    post {
        drawCenterFilletBackground(lineId, round, fillet)
    }
}
