/*
 * Image view that, once built, shows a fixed card icon tinted in the skin's main color, padded
 * equally on all sides, over a rounded background in the skin's light main color. Every
 * constructor runs the same init block, so views made from XML or from code look alike.
 */
package com.brirato.dingdong.org.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.resource2Dimension

class FrameIcon : AppCompatImageView {
    /**
     * A null context is force-unwrapped here and throws before the view exists.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    init {
        val mainColor = SkinUtil.getMainColor()
        R.dimen.dp_10.apply {
            val v = this.resource2Dimension().toInt()
            setPadding(v, v, v, v)
            val drawable: Drawable = context.resources.getDrawable(R.drawable.ic_card_icon_zuzhijiagou)
            // SRC_ATOP paints the main color only where the icon is opaque, keeping its shape.
            drawable.colorFilter = PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
            setImageDrawable(drawable)
            setBackgroundDrawable(GradientDrawable().apply {
                cornerRadius = R.dimen.dp_10.resource2Dimension()
                setColor(SkinUtil.getLightMainColor())
            })
        }
    }
}
