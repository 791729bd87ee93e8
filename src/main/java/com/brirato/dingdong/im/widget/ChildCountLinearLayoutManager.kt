/*
 * Measures a RecyclerView from only its first showChildCount items when at least one measure spec
 * is not EXACTLY, so a wrap_content list sizes itself to a few rows or columns instead of all of
 * its items. onMeasure measures each of those items through measureChild, which writes into the
 * shared two-slot mChildDimensions buffer. It then adds the sizes along the orientation and takes
 * the largest or last size across it. Because auto-measure is turned off, RecyclerView measures
 * through this onMeasure, and when both specs are EXACTLY it falls back to LinearLayoutManager's
 * own measurement.
 */
package com.brirato.dingdong.im.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Field

/**
 *
 * 可以指定show children数量
 * @property context Context
 * @property attrs AttributeSet?
 * @property defStyleAttr Int
 * @property defStyleRes Int
 * @constructor
 */
open class ChildCountLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Seeds the shared buffer before the first measure: the scrolling axis gets MAX_CHILD_HEIGHT
     * or MAX_CHILD_WIDTH and the other axis gets the parent size. It returns at once if either
     * slot is non-zero, so after any measureChild has written the buffer it seeds again only once
     * setOrientation has zeroed it. The seeded values reach the result only when measureChild
     * returns without writing, because onMeasure then adds whatever the buffer still holds.
     */
    open fun initChildDimensions(width: Int, height: Int, vertical: Boolean) {
        if (this.mChildDimensions.get(HORIZONTAL) != 0 || this.mChildDimensions.get(VERTICAL) != 0) {
            return
        }

        if (vertical) {
            this.mChildDimensions[HORIZONTAL] = width
            // We made sure that height is zero as in this case it can never be zero.
            this.mChildDimensions[VERTICAL] = MAX_CHILD_HEIGHT
        } else {
            this.mChildDimensions[HORIZONTAL] = MAX_CHILD_WIDTH
            this.mChildDimensions[VERTICAL] = height
        }
    }

    /**
     * Reflective handle to RecyclerView.LayoutParams.mInsetsDirty, looked up once on first use and
     * then reused.
     */
    private var mInsetsDirtyField: Field? = null

    /**
     * Becomes false for good after the field lookup or write fails, so later calls skip reflection
     * entirely.
     */
    private var mInsetsDirtyEnabled: Boolean = true


    /**
     * Marks the item's cached decoration insets as stale by setting the private mInsetsDirty flag,
     * so the next inset query recomputes them from the item decorations. NoSuchFieldException and
     * IllegalAccessException go to onMakeInsertDirtyFailed, and any other exception propagates to
     * the caller.
     */
    open fun makeInsetsDirty(p: RecyclerView.LayoutParams) {
        if (!mInsetsDirtyEnabled) {
            return
        }
        try {
            if (mInsetsDirtyField == null) {
                mInsetsDirtyField = RecyclerView.LayoutParams::class.java
                    .getDeclaredField("mInsetsDirty")
                mInsetsDirtyField?.run {
                    isAccessible = true
                }
            }
            mInsetsDirtyField!!.set(p, true)
        } catch (e1: NoSuchFieldException) {
            onMakeInsertDirtyFailed()
        } catch (e2: IllegalAccessException) {
            onMakeInsertDirtyFailed()
        }
    }

    /**
     * Built on every call and passed by onMeasure as the height spec for vertical lists.
     */
    fun makeUnspecifiedSpec(): Int {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }

    /**
     * Shared output buffer of measureChild, indexed by HORIZONTAL (0) and VERTICAL (1), holding
     * the last measured child's width and height including decorations and margins.
     */
    private val mChildDimensions = intArrayOf(0, 0)

    /**
     * Measures the child at [position] and writes its decorated size plus
     * margins into [dimensions].
     */
    open fun measureChild(
        recycler: RecyclerView.Recycler, position: Int, widthSize: Int, heightSize: Int,
        dimensions: IntArray
    ) {

        // If there is no view for the position, the method returns without writing dimensions, so
        // onMeasure adds the previous child's values again.
        val view: View = try {
            recycler.getViewForPosition(position)
        } catch (e: IndexOutOfBoundsException) {
            return
        }

        val p = view.layoutParams as RecyclerView.LayoutParams

        val hPadding = paddingLeft + paddingRight
        val vPadding = paddingTop + paddingBottom

        val hMargin = p.leftMargin + p.rightMargin
        val vMargin = p.topMargin + p.bottomMargin

        // Decorations are offsets, not included in margins, so we add them
        // as well.

        // 这个方法比较特殊，它计算view的左右上下的Decoration offset
        // 我们自己计算decoration offset
        this.makeInsetsDirty(p)
        // Runs right after the flag is set, so a view taken from the recycler gets freshly
        // computed insets; the decoration widths and heights read next depend on them.
        this.calculateItemDecorationsForChild(view, mDecorInsets)

        val hDecoration = this.getRightDecorationWidth(view) + this.getLeftDecorationWidth(view)
        val vDecoration = this.getTopDecorationHeight(view) + this.getBottomDecorationHeight(view)

        // getChildMeasureSpec subtracts padding, margins and decorations from the parent size, and
        // the canScroll flag changes how wrap_content and match_parent resolve on the scrolling
        // axis.
        val childWidthSpec = getChildMeasureSpec(
            widthSize,
            hPadding + hMargin + hDecoration,
            p.width,
            canScrollHorizontally()
        )
        // For a vertical list heightSize is the UNSPECIFIED spec from onMeasure, so the child reports
        // its full wanted height.
        val childHeightSpec = getChildMeasureSpec(
            heightSize,
            vPadding + vMargin + vDecoration,
            p.height,
            canScrollVertically()
        )

        view.measure(childWidthSpec, childHeightSpec)

        // Got child measured dimension
        dimensions[0] = getDecoratedMeasuredWidth(view) +
                p.leftMargin + p.rightMargin
        dimensions[1] = getDecoratedMeasuredHeight(view) +
                p.bottomMargin + p.topMargin

        // Marked dirty again so that the later layout pass recomputes the insets instead of
        // keeping the ones computed during this measure.
        makeInsetsDirty(p)
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
    }

    /**
     * Open for subclasses; this version only stops further reflective attempts.
     */
    open fun onMakeInsertDirtyFailed() {
        mInsetsDirtyEnabled = false
    }

    /**
     * Example: a vertical list with showChildCount 3, five items whose decorated heights with
     * margins are 40 each and widths 200, 180 and 220, top and bottom padding 8, and an AT_MOST
     * 500 height. The height becomes 120 + 16 = 136, and min(136, 500) keeps 136. With an AT_MOST
     * 300 width and no padding, the width becomes 220.
     */
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        var widthSize = View.MeasureSpec.getSize(widthSpec)
        var heightSize = View.MeasureSpec.getSize(heightSpec)
        var width = 0
        var height = 0
        val hasWidth = widthMode != View.MeasureSpec.UNSPECIFIED
        val hasHeight = heightMode != View.MeasureSpec.UNSPECIFIED
        val exactWidth = widthMode == View.MeasureSpec.EXACTLY
        val exactHeight = heightMode == View.MeasureSpec.EXACTLY
        val unspecified = makeUnspecifiedSpec()

        // Both dimensions are exact: let LinearLayoutManager measure.
        if (exactWidth && exactHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }


        val vertical = orientation == VERTICAL

        this.initChildDimensions(widthSize, heightSize, vertical)

        recycler.clear()

        // Measures at most showChildCount leading items; zero or a negative count skips the loop,
        // so only the padding is measured.
        val count = minOf(itemCount, showChildCount)
        if (count > 0) {
            for (i in 0 until count) {
                this.measureChild(
                    recycler, i, widthSize, if (vertical) unspecified else heightSize,
                    mChildDimensions
                )

                // Vertical sums the heights, and width takes the widest measured child's width.
                if (vertical) {
                    height = height + mChildDimensions.get(VERTICAL)
                    width = maxOf(width, mChildDimensions.get(HORIZONTAL))
                } else {
                    // Horizontal keeps the height of the last measured child and sums the widths.
                    height = mChildDimensions.get(VERTICAL)
                    width = width + mChildDimensions.get(HORIZONTAL)
                }
            }
        }

        // Padding is added, then an AT_MOST limit caps the sum while UNSPECIFIED takes it as is;
        // an EXACTLY axis keeps the size from its spec.
        if (!exactWidth) {
            width = width + (paddingLeft + paddingRight)
            widthSize = if (hasWidth) {
                minOf(width, widthSize)
            } else {
                width
            }
        }
        if (!exactHeight) {
            height = height + (paddingTop + paddingBottom)
            heightSize = if (hasHeight) {
                minOf(height, heightSize)
            } else {
                height
            }
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun setOrientation(orientation: Int) {
        // An override called during superclass construction would see this class's fields still
        // null, which the null check guards against; an actual change of orientation zeroes the
        // buffer so initChildDimensions can seed it again.
        if (this.orientation != orientation && mChildDimensions != null) {
            mChildDimensions[0] = 0
            mChildDimensions[1] = 0
        }
        super.setOrientation(orientation)
    }

    /**
     * Number of leading items onMeasure measures; changing it does not request a new layout by
     * itself.
     */
    var showChildCount = 3

    /**
     * Returning false makes RecyclerView call the onMeasure above instead of measuring through its
     * auto-measure layout pass.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }

    /**
     * Scratch Rect reused for every child's decoration insets.
     */
    private val mDecorInsets = Rect()
}
