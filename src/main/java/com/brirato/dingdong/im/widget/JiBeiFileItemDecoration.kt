/*
 * Adds vertical gaps between the items of a vertical LinearLayoutManager list and paints them.
 * getItemOffsets reserves space above every item but the first and below every item but the last.
 * onDraw fills those gaps with a grey background and draws a divider inside the gap below each
 * child. Both callbacks check the layout manager first and throw for any other kind.
 */
package com.brirato.dingdong.im.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension

/**
 *
 * 为上下item绘制灰色间隔背景和分割线，只能用于垂直的LinearLayoutManager
 */
class JiBeiFileItemDecoration() : RecyclerView.ItemDecoration() {

    private val topOffset: Int = resource2Dimension(R.dimen.dp_4).toInt()

    private val bottomOffset: Int = resource2Dimension(R.dimen.dp_4).toInt()

    private val dividerInset = resource2Dimension(R.dimen.dp_8).toInt()

    /**
     * Created on first draw; its initial color is replaced before every rectangle and line.
     */
    private val lazyPaint = lazy {
        Paint().apply {
            color = resource2Color(R.color.split_line_color4)

            isAntiAlias = true

            style = Paint.Style.FILL
        }
    }

    private val paint: Paint
        get() = lazyPaint.value

    /**
     * Throws unless the manager is a vertical LinearLayoutManager; subclasses such as
     * GridLayoutManager also pass the check.
     */
    private fun checkVerticalLayoutManager(parent: RecyclerView) {
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL) {
            return
        }
        throw RuntimeException("only vertical LinearLayoutManager can use JiBeiFileItemDecoration")
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        checkVerticalLayoutManager(parent)

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

        // With no adapter, outRect is left as given. With 3 items, position 0 gets only
        // bottomOffset, position 1 gets both offsets, and position 2 gets only topOffset, so each
        // gap is topOffset + bottomOffset tall. A view with NO_POSITION (-1) gets only the bottom
        // offset.
        parent.adapter?.itemCount?.let {
            val adapterPosition = layoutParams.absoluteAdapterPosition
            outRect.set(
                0,
                if (adapterPosition > 0) {
                    topOffset
                } else {
                    0
                },
                0,
                if (adapterPosition <  it - 1) {
                    bottomOffset
                } else {
                    0
                }
            )
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        checkVerticalLayoutManager(parent)

        val childCount = parent.childCount
        if (childCount <= 0) {
            return
        }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // x and y include translation, so the painted gaps follow animated items.
            val top = child.y
            // 画背景
            val left = child.x

            paint.color =  resource2Color(R.color.color_f5f6f7)
            // 画上方灰色背景
            if ((child.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition > 0) {
                // Fills the topOffset strip directly above the child, between the parent's start
                // and end padding.
                c.drawRect(parent.paddingStart.toFloat(), top - topOffset , (parent.width- parent.paddingEnd).toFloat(), top , paint)
            }


            // 画下方灰色背景

            (parent.adapter?.itemCount ?: 0).let {

                val layoutParams = child.layoutParams as RecyclerView.LayoutParams

                // With no adapter the count is 0, so no lower strip is drawn.
                if (layoutParams.absoluteAdapterPosition < it - 1) {
                    c.drawRect(parent.paddingStart.toFloat(),top + child.height, (parent.width - parent.paddingEnd).toFloat()
                        , top + child.height + bottomOffset, paint)
                }
            }



            // 画分割线

            paint.color = resource2Color(R.color.split_line_color3)

            val marginStart = child.layoutParams.let {
                if (it is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(it) else 0
            }

            // The divider runs from start padding plus the child's start margin plus dividerInset
            // to the child's right edge minus dividerInset. Vertically it sits topOffset to
            // bottomOffset below the child, so it is level when the two offsets match. Unlike the
            // strips, it is drawn for the last item as well.
            c.drawLine((parent.paddingStart + marginStart + dividerInset).toFloat(), top + child.height  + (topOffset), left + child.width - dividerInset.toFloat(),top + child.height + bottomOffset, paint)

        }
    }
}
