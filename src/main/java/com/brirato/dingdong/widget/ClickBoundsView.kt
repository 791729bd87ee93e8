/*
 * A ConstraintLayout helper that enlarges the touch area of its referenced views by stretching
 * over their combined bounding box and forwarding its clicks to the first reference. With
 * auto_bounds set, init posts observeReferencedLayouts. That method posts the bounds task on the
 * parent and adds a global layout listener to each referenced view, so every relayout posts the
 * same Runnable again. applyBounds then constrains the helper to the outermost edges and sets its
 * size. Detaching removes the stored listeners and sets reobserve, and the next attach registers
 * them again.
 */
package com.brirato.dingdong.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brirato.dingdong.common.R

/**
 * 触摸尺寸扩大 View
 */
class ClickBoundsView :
    ConstraintHelper {

    constructor(context: Context?)
            : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * The lazy initializer runs once, so the same Runnable instance is reused for every post.
     */
    private val runnableLazy = lazy(BoundsTask(this))

    private val boundsRunnable get() = runnableLazy.value

    private val layoutListeners = mutableListOf<ViewTreeObserver.OnGlobalLayoutListener>()

    private var reobserve = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // reobserve is true only if listeners had been registered before detach. The call is
        // posted so that it runs on a later turn of the message loop.
        if (reobserve) {
            reobserve = false
            post {
                observeReferencedLayouts(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        layoutListeners.forEach { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // The flag is set only when something was being observed, so a helper that never observed
        // stays inactive after it is attached again.
        if (layoutListeners.isNotEmpty()) {
            layoutListeners.clear()
            reobserve = true
        }
        super.onDetachedFromWindow()
    }

    fun initClickListener() {
        setOnClickListener {
            handleClick(this, it)
        }
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        val a: TypedArray = context!!.obtainStyledAttributes(
            attrs,
            R.styleable.ClickBoundsView
        )
        // Without the attribute, bounds are never tracked, but click forwarding is still installed
        // below.
        autoBounds = a.getBoolean(
            R.styleable.ClickBoundsView_auto_bounds,
            false
        )
        a.recycle()

        if (autoBounds) {
            // init runs during construction, before the view has a parent, and
            // observeReferencedLayouts casts parent; posting defers that call.
            post {
                observeReferencedLayouts(this)
            }
        }

        initClickListener()
    }

    var autoBounds = false

    /**
     * Acts as the lazy initializer function that builds the bounds Runnable.
     */
    class BoundsTask(private val v: ClickBoundsView) : () -> Runnable {

        override fun invoke(): Runnable {
            return Runnable {
                applyBounds(v)
            }
        }

        companion object {
            // 按引用 View 的边界设置约束与宽高
            fun applyBounds(v: ClickBoundsView) {
                val parent = v.parent as View
                // Ids of 0 are unset slots and are skipped.
                val ids = v.mIds.filter { it != 0 }
                var minL: Int
                var maxR = Int.MIN_VALUE
                var maxB = Int.MIN_VALUE
                minL = Int.MAX_VALUE
                var minT = Int.MAX_VALUE

                var li = 0
                var ti = 0
                var ri = 0
                var bi = 0

                // Each edge is tracked separately, along with the id of the view that owns it. For
                // example, refs at (l10,t20,r50,b60) and (l40,t5,r90,b30) give left 10 and bottom
                // 60 from the first, top 5 and right 90 from the second, for a size of 80x55.
                // Strict comparisons keep the first view on ties.
                ids.forEach {
                    parent.findViewById<View>(it)?.run {

                        if (left < minL) {
                            minL = left
                            li = it
                        }
                        if (top < minT) {
                            minT = top
                            ti = it
                        }
                        if (right > maxR) {
                            maxR = right
                            ri = it
                        }
                        if (bottom > maxB) {
                            maxB = bottom
                            bi = it
                        }
                    }
                }

                if (v.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = v.layoutParams as ConstraintLayout.LayoutParams
                    // Each side is tied to the view that owns that extreme edge, so the box
                    // follows those views when they move.
                    lp.leftToLeft = li
                    lp.rightToRight = ri
                    lp.topToTop = ti
                    lp.bottomToBottom = bi

                    v.layoutParams.width = maxR - minL
                    v.layoutParams.height = maxB - minT
                    // Assigning layoutParams back to itself makes the view request a new layout
                    // with the changed constraints and size.
                    v.layoutParams = v.layoutParams
                }
            }
        }

    }

    override fun validateParams() {
        // 宽高由另一个 View 的边界决定
    }

    // 宽高由另一个 View 的边界决定，这里不计算
    @SuppressLint("MissingSuperCall")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize returns the spec size for AT_MOST or EXACTLY, and otherwise the suggested
        // minimum.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    companion object {
        fun observeReferencedLayouts(v: ClickBoundsView) {
            val parent = v.parent as View
            // Posts one pass at once, because no layout event may fire until the references
            // change.
            parent.post(v.boundsRunnable)

            v.mIds.filter { it != 0 }.forEach {
                parent.findViewById<View>(it)?.let { ref ->
                    val listener = ViewTreeObserver.OnGlobalLayoutListener {
                        onReferenceLayout(parent, v)
                    }
                    v.layoutListeners.add(listener)
                    ref.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
            }
        }

        fun onReferenceLayout(parent: View, v: ClickBoundsView) {
            parent.post(v.boundsRunnable)
        }
    }

    // 点击转发给第一个引用的 View
    @SensorsDataInstrumented
    fun handleClick(v: ClickBoundsView, view: View) {
        val parent = v.getParent() as View
        // Only the first referenced id receives the click. The analytics tracking call runs either
        // way.
        if (v.mIds.isNotEmpty()) {
            parent.findViewById<View>(v.mIds[0])?.performClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
