/*
 * Builds Toasts with a custom inflated layout whose background, icon, text colour, text size and
 * position come from settable fields. Sentinel values in those fields mean the layout's or the
 * toast's default is kept. init lets a caller set the fields in a lambda and then chain makeText.
 * When allowQueue is false, each new toast cancels the previous one, which is tracked in a
 * companion field shared by every instance.
 */
package com.taltatia.library_base.utils.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltatia.library_base.R

class ToastyNew {
    /**
     * 背景
     */
    var background: Drawable? = null

    /**
     * 图标
     */
    var toastDrawable: Drawable? = null

    /**
     * 文本字体颜色
     */
    var textColor = -10000

    /**
     * 字号
     */
    var textSizeSp: Float = -1f

    /**
     * 是否允许多个toast并列显示
     */
    var allowQueue = true

    /**
     * 偏移量
     */
    var toastGravity = -1
    var xOffset = -1
    var yOffset = -1
    fun init(config: ((ToastyNew) -> Unit)? = null): ToastyNew {
        config?.invoke(this)
        return this
    }

    fun makeText(
        context: Context,
        @StringRes textResId: Int,
        duration: Int
    ): Toast {
        return makeText(
            context,
            context.getString(textResId),
            duration,
        )
    }

    fun makeText(
        context: Context,
        text: CharSequence,
        duration: Int,
    ): Toast {
        val ret = Toast.makeText(context, text, duration)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_layout, null)
        val root = layout.findViewById<ConstraintLayout>(R.id.toast_root)
        val imageView = layout.findViewById<ImageView>(R.id.toast_icon)
        val textView = layout.findViewById<TextView>(R.id.toast_text)
        background?.let {
            root.background = it
        }
        // -10000 marks the colour as unset, so that exact ARGB value can never be applied.
        if (textColor != -10000) {
            textView.setTextColor(textColor)
        }
        if (textSizeSp > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        }
        val icon = toastDrawable
        if (icon != null) {
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(icon)
            // With an icon, the top, end and bottom padding are set to the start padding, so the
            // padding is equal on all four sides.
            root.setPadding(
                root.paddingStart, root.paddingStart, root.paddingStart, root.paddingStart
            )
        } else {
            imageView.visibility = View.GONE
        }
        textView.text = text

        ret.view = layout
        // lastToast is only updated here, so toasts built while queueing is allowed are never
        // cancelled by a later toast.
        if (!allowQueue) {
            lastToast?.cancel()
            lastToast = ret
        }
        // Gravity, xOffset and yOffset each fall back to the toast's own value when left at -1, so
        // -1 cannot be used as a real offset.
        ret.setGravity(
            if (toastGravity == -1) ret.gravity else toastGravity,
            if (xOffset == -1) ret.xOffset else xOffset,
            if (yOffset == -1) ret.yOffset else yOffset,
        )
        return ret
    }

    companion object {
        var lastToast: Toast? = null
    }
}
