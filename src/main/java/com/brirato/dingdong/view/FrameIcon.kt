/*
 * Shows a fixed icon tinted with SkinUtil's main color on a rounded background filled with its
 * light main color, with equal padding on all sides. Every constructor runs the same setup after
 * the superclass constructor. The colors are read only once, there, so a later change in SkinUtil
 * colors does not reach a view that is already built.
 */
package com.brirato.dingdong.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.brirato.dingdong.R
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.resource2Dimension

class FrameIcon : AppCompatImageView {
    constructor(context: Context?) : super(context!!) {
        val mainColor = SkinUtil.getMainColor()
        val padding = resource2Dimension(R.dimen.dp_4).toInt()
        setPadding(padding, padding, padding, padding)
        val drawable = this.context.resources.getDrawable(R.drawable.ic_card_icon_zuzhijiagou)
        // SRC_ATOP keeps the drawable's alpha and paints its opaque pixels in mainColor, so the
        // icon shape shows fully in that color.
        drawable.setColorFilter(PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP))
        setImageDrawable(drawable)
        val gradientDrawable = GradientDrawable().apply {
            setCornerRadius(resource2Dimension(R.dimen.dp_10))
            setColor(SkinUtil.getLightMainColor())
        }
        setBackgroundDrawable(gradientDrawable)
    }

    /**
     * This body runs after super, so the padding, image and background set here override any
     * android:padding, android:src or android:background given in attrs.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        val mainColor = SkinUtil.getMainColor()
        val padding = resource2Dimension(R.dimen.dp_4).toInt()
        setPadding(padding, padding, padding, padding)
        val drawable = this.context.resources.getDrawable(R.drawable.ic_card_icon_zuzhijiagou)
        drawable.setColorFilter(PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP))
        setImageDrawable(drawable)
        val gradientDrawable = GradientDrawable().apply {
            setCornerRadius(resource2Dimension(R.dimen.dp_10))
            setColor(SkinUtil.getLightMainColor())
        }
        setBackgroundDrawable(gradientDrawable)
    }

    /**
     * Same setup as the other constructors; defStyleAttr only reaches the superclass, and its
     * style values are overridden by the body just like attrs.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        val mainColor = SkinUtil.getMainColor()
        val padding = resource2Dimension(R.dimen.dp_4).toInt()
        setPadding(padding, padding, padding, padding)
        val drawable = this.context.resources.getDrawable(R.drawable.ic_card_icon_zuzhijiagou)
        drawable.setColorFilter(PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP))
        setImageDrawable(drawable)
        val gradientDrawable = GradientDrawable().apply {
            setCornerRadius(resource2Dimension(R.dimen.dp_10))
            setColor(SkinUtil.getLightMainColor())
        }
        setBackgroundDrawable(gradientDrawable)
    }
}
