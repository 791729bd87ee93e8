/*
 * Draws a fixed-length vertical scroll thumb at the right edge of a RecyclerView, over its items,
 * positioned by the current vertical scroll offset.
 */
package com.brirato.dingdong.im.widget

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension

class VerticalScrollBarDecoration(

) : RecyclerView.ItemDecoration() {

    private val scrollBarPaint: Paint

    init {
        scrollBarPaint = Paint()
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val maxScrollBarHeight = parent.height - 2 * resource2Dimension(R.dimen.dp_8)
        val minScrollBarHeight = resource2Dimension(R.dimen.dp_20)
        val scrollBarWidth = resource2Dimension(R.dimen.dp_2)

        val extent = parent.computeVerticalScrollExtent()
        val range = parent.computeVerticalScrollRange()
        val offset = parent.computeVerticalScrollOffset()

        // The scrollable distance; zero or less means everything fits, so nothing is drawn.
        val hScrollRange = range - extent

        if (hScrollRange <= 0) return

        val left = parent.width - 0f - scrollBarWidth
        val top = parent.height / 2f - maxScrollBarHeight / 2f
        scrollBarPaint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = scrollBarWidth
            color = resource2Color(R.color.color_40babfc5)
        }
        // The thumb is always minScrollBarHeight long and slides within a track of
        // maxScrollBarHeight centred on the parent. Example: parent height 1000, margins 16 and
        // minimum 40 give a track 968 tall starting at 16. Range 3000, extent 1000 and offset 1000
        // then give 1000/2000 * 928 = 464, so the thumb spans 480 to 520.
        val offsetY = offset / hScrollRange.toFloat() * (maxScrollBarHeight - minScrollBarHeight)
        val startY = top + offsetY
        val endY = startY + minScrollBarHeight
        c.drawLine(left, startY, left, endY, scrollBarPaint)

    }
}
