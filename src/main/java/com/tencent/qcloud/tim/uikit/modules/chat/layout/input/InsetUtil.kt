/*
 * Lets the activity draw behind the system bars, then sets margins on its content view so it
 * clears the status bar and the larger of the keyboard and navigation bar. One callback object is
 * registered both as the insets listener and as the insets animation callback. The listener
 * records the latest insets, applies the margins and reports whether the keyboard is open.
 * onPrepare, onProgress and onEnd follow a keyboard animation and report each frame's fraction and
 * whether the keyboard is opening.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

fun initWindowChangeListener(
    view: View,
    keyBoardChangeCallback: ((isShowIme: Boolean) -> Unit)? = null,
    keyboardAnimCallback: ((fraction: Float, isImeShow: Boolean) -> Unit)? = null
) {
    // With decor fitting off, the app must handle the insets itself, which is why setInset sets
    // the margins by hand; the view's context must be an Activity or the cast throws.
    WindowCompat.setDecorFitsSystemWindows((view.context as Activity).window, false)

    val callback = object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        OnApplyWindowInsetsListener {
        // Holds the insets from the last listener call, so onPrepare can see whether the keyboard
        // was visible before the animation began.
        private var lastWindowInsets: WindowInsetsCompat? = null
        private var isIme = false
        private var isShow = false

        override fun onApplyWindowInsets(
            v: View?,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            lastWindowInsets = insets
            setInset(view, insets)

            // A keyboard bottom inset above 200 px counts as shown; 200 or less reports false.
            keyBoardChangeCallback?.invoke(
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 200
            )
            return insets
        }

        override fun onEnd(animation: WindowInsetsAnimationCompat) {
            if (isIme && animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                isIme = false
            }
        }


        override fun onPrepare(animation: WindowInsetsAnimationCompat) {
            super.onPrepare(animation)
            isIme = animation.typeMask and WindowInsetsCompat.Type.ime() != 0
            // Because isShow is the state before the animation, the !isShow passed in onProgress
            // is true while the keyboard opens and false while it closes.
            isShow = lastWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        }

        override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: List<WindowInsetsAnimationCompat>
        ): WindowInsetsCompat {
            if (isIme) {
                runningAnimations.forEach { anim ->
                    if (anim.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                        // No fraction is reported until the listener has received insets at least
                        // once.
                        if (lastWindowInsets != null) {
                            keyboardAnimCallback?.invoke(
                                anim.fraction,
                                !isShow
                            )
                        }
                    }
                }
            }
            return insets
        }
    }
    ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    ViewCompat.setOnApplyWindowInsetsListener(view, callback)
}

// insets - 存储了 Insets 的对象
fun setInset(view: View, windowInsets: WindowInsetsCompat?) {

    // 分别获取"底部系统栏(顶部状态栏部分)"、"底部系统栏(键盘部分)"、"底部系统栏(导航栏部分)"的insets对象
    val insets = windowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())
    val imeInsets = windowInsets?.getInsets(WindowInsetsCompat.Type.ime())
    val navigationInsets = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())

    val content = (view.context as Activity).findViewById<View>(android.R.id.content)
    val bottomKeyboardInsert = imeInsets?.bottom ?: 0
    val bottomSystemInsert = navigationInsets?.bottom ?: 0
    val topSystemInsert = insets?.top ?: 0


    (content.layoutParams as ViewGroup.MarginLayoutParams).also {
        // Example: a keyboard inset of 800 and a navigation bar of 48 give a bottom margin of 800;
        // with the keyboard hidden (0), the margin is 48.
        it.bottomMargin = max(bottomKeyboardInsert, bottomSystemInsert)
        it.topMargin = topSystemInsert
        // Assigning layoutParams back to the view requests a new layout, so the changed margins
        // take effect.
        content.layoutParams = content.layoutParams
    }
}
