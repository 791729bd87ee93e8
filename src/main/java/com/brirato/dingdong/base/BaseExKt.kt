/*
 * Toolbar helpers for any IBaseActivity that work on the views with ids iv_back and tv_menu. One
 * adds an image button beside the back icon, two restyle and show the right menu text with a click
 * action, and one hides that text.
 */
@file:JvmName("BaseExKt")

package com.brirato.dingdong.base

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.common.R
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.visible

/**
 * Requires iv_back to sit directly inside a RelativeLayout, otherwise the parent call or cast
 * throws. The new square view is placed right of iv_back and centred vertically, and its size
 * defaults to the dp_30 dimension.
 */
fun IBaseActivity<*>.addLeftImageButton(@DrawableRes resource : Int,
                                        @Px size: Int = resource2Dimension(R.dimen.dp_30).toInt(),
                                        onClick: () -> Unit) {
    val layout = findViewById<View>(R.id.iv_back).parent as RelativeLayout
    layout.addView(ImageView(activityContext).also { view ->
        view.layoutParams = RelativeLayout.LayoutParams(size, size).also {
            it.addRule(RelativeLayout.RIGHT_OF, R.id.iv_back)
            it.addRule(RelativeLayout.CENTER_VERTICAL)
            it.marginStart = view.context.resources.getDimension(R.dimen.dp_14).toInt()
        }
        view.setImageResource(resource)
        view.setOnClickListener { onClick() }
    })

}

fun IBaseActivity<*>.setRightTextButtonStyle(text: String, onClick: () -> Unit) {
    // If the layout has no tv_menu, the ?. chain skips all of the styling.
    val tv_menu = findViewById<TextView>(R.id.tv_menu)
    tv_menu?.apply {
        setText(text)
        visible(this)
        // Pads the text by dp_12 horizontally and dp_3 vertically around the filled background
        // with white text. setRightTextStyle keeps the existing padding and background.
        setPadding(
            resource2Dimension(R.dimen.dp_12).toInt(),
            resource2Dimension(R.dimen.dp_3).toInt(),
            resource2Dimension(R.dimen.dp_12).toInt(),
            resource2Dimension(R.dimen.dp_3).toInt()
        )
        setTextColor(resource2Color(R.color.white))
        setBackgroundResource(R.drawable.shape_f_main_r_6)
        setOnClickListener { onClick() }
    }
}

fun IBaseActivity<*>.setRightTextStyle(text: String, textColor: Int = SkinUtil.getMainColor(), onClick: () -> Unit) {
    val tv_menu = findViewById<TextView>(R.id.tv_menu)
    tv_menu?.apply {
        setText(text)
        visible(this)
        setTextColor(textColor)
        setOnClickListener { onClick() }
    }
}

fun IBaseActivity<*>.hideRightText() {
    val tv_menu = findViewById<TextView>(R.id.tv_menu)
    tv_menu?.apply {
        gone(this)
    }
}
