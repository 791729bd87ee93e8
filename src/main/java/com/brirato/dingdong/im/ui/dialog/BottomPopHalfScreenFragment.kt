/*
 * Shows a fragment as a half-screen panel that slides up from the bottom over a fading backdrop,
 * added on top of the activity's content container. Subclasses supply a ViewBinding type.
 * onCreateView inflates a shared frame, pushes its content container down by customMarginTop, and
 * inserts the binding's root, which is built by reflection. initView then wires backdrop taps to
 * onOutSideClick and starts the slide-in and fade-in together. dismiss plays the reverse
 * animations and removes the fragment only when the slide-out ends, with a flag blocking repeated
 * calls meanwhile.
 */
package com.brirato.dingdong.im.ui.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.addFragment
import com.brirato.dingdong.util.disappearFromTheBottom
import com.brirato.dingdong.util.removeFragment
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.showFromTheBottom
import com.taltatia.library_base.utils.Utils

abstract class BottomPopHalfScreenFragment<CVB : ViewBinding> : IBaseFragment<CVB>() {

    /**
     * content view
     */
    protected var contentView: View? = null

    /**
     * background view
     */
    protected var backgroundView: View? = null

    /**
     * called when the area outside the content is clicked
     */
    open fun onOutSideClick() {
        // Default backdrop-tap behavior; override it to keep the panel open or to react
        // differently.
        this.dismiss()
    }

    /**
     * guards against repeated dismiss
     */
    private var dismissing = false

    /**
     * distance from top
     */
    open fun customMarginTop(): Int {
        return resource2Dimension(R.dimen.dp_190).toInt()
    }

    /**
     * anim duration
     */
    val animDuration: Long = 300L

    /**
     * get if showing
     */
    fun isShowing(): Boolean = this.currentVisibleState

    /**
     * dismiss pop
     */
    fun dismiss() {
        if (dismissing) return
        // Set before animating so taps during the slide-out cannot start a second removal; it is
        // cleared only in the completion callback.
        dismissing = true
        this.contentView?.disappearFromTheBottom(animDuration) {
            // Removal waits for the slide-out to finish, so the panel stays visible while it
            // animates away.
            this.activity?.removeFragment(this)
            dismissing = false
        }
        this.backgroundView?.let {
            // The backdrop fades from opaque to transparent over the same duration, running
            // alongside the slide.
            val animator = ObjectAnimator.ofFloat(it, "alpha", 1f, 0f)
            animator.duration = animDuration
            animator.start()
        }
    }

    /**
     * show pop
     */
    fun show(activity: IBaseActivity<*>) {
        activity.addFragment(this, android.R.id.content)
    }

    /**
     * create binding by itself
     */
    fun inflateBinding(inflater: LayoutInflater): CVB? {
        try {
            // Resolves this fragment's generic CVB class and calls its static
            // inflate(LayoutInflater) with a null receiver; any failure is printed and null is
            // returned.
            val cvb = Utils.ClassUtil.getParameterizedClass(this)
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
            @Suppress("UNCHECKED_CAST")
            return cvb as CVB
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun initView() {
        // consume clicks on the content so they don't reach the background
        this.contentView?.setOnClickListener { }
        this.backgroundView?.setOnClickListener {
            this@BottomPopHalfScreenFragment.onOutSideClick()
        }
        this.contentView?.showFromTheBottom(animDuration)
        this.backgroundView?.let {
            val animator = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
            animator.duration = animDuration
            animator.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.frag_bottom_pop_half_screen, null)
        contentView = view?.findViewById(R.id.clContent)

        contentView?.let {
            // The cast requires clContent's parent to use margin-capable params; the top margin
            // sets where the panel starts below the screen top.
            it.layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = customMarginTop()
            }
        }

        backgroundView = view?.findViewById(R.id.vTransBg)
        viewBinding = inflateBinding(inflater)
        // The subclass layout becomes a child of the content container, so it moves with the slide
        // animation.
        if (contentView is ViewGroup) {
            (contentView as ViewGroup).addView(viewBinding!!.root)
        }

        return view
    }
}
