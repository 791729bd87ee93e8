/*
 * One file row: it inflates ItemLayoutExtraFileBinding into itself and sets its own size, margin,
 * background and vertical centring.
 */
package com.brirato.dingdong.schedule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.databinding.ItemLayoutExtraFileBinding
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.utils.DrawableHelper

/**
 * 用于展示文件列表的item布局
 */
class FileItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding = ItemLayoutExtraFileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Layout params are set here: full width, dp_40 high, with a dp_8 top margin. addView without
     * params, as FileContainerLayout.addFileItem calls it, keeps these params, so the container
     * does not need to supply any.
     */
    init {
        // 设置布局参数
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            R.dimen.dp_40.resource2Dimension().toInt()
        ).apply {
            topMargin = R.dimen.dp_8.resource2Dimension().toInt()
        }
        // The background is a shape drawable built from color_f5f6f7 and the dp_4 dimension.
        ViewCompat.setBackground(
            this,
            DrawableHelper.getShapeDrawable(
                R.color.color_f5f6f7.resource2Color(), 0, 0,
                R.dimen.dp_4.resource2Dimension()
            )
        )
        gravity = Gravity.CENTER_VERTICAL
    }
}
