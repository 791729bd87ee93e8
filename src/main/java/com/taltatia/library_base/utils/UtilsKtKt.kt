/*
 * Colours the first occurrence of a substring inside a TextView's current text. When an action is
 * given, it also makes that span clickable and reports each click to the analytics helper. A
 * top-level wrapper offers the same call with the view passed as an argument.
 */
package com.taltatia.library_base.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

fun TextView.makeSomeTextCanClick(text: String, @ColorInt color: Int, onClickAction: (() -> Unit)?) {
    val oriString = this.text
    // Copying the current text keeps the spans it already carries, so earlier styling survives.
    val spannableString = SpannableStringBuilder(oriString)
    // Only the first occurrence is styled; if text is absent, nothing is changed.
    val start = oriString.indexOf(text)
    if (start < 0) return
    // For the text "Agree to Terms" and the substring "Terms", start is 9 and end is 14.
    val end = start + text.length
    spannableString.setSpan(
        ForegroundColorSpan(
            color
        ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    onClickAction?.let {
        spannableString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                onClickAction.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Skipping the base implementation leaves the link without an underline and keeps the
            // given colour instead of the default link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false
                ds.color = color
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannableString
    // Set even when there is no click action; LinkMovementMethod is what delivers taps to a
    // ClickableSpan.
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * The same as TextView.makeSomeTextCanClick, for calls that pass the view as first argument.
 */
@JvmName("makeSomeTextCanClickOf")
fun makeSomeTextCanClick(textView: TextView, text: String, @ColorInt color: Int, onClickAction: (() -> Unit)?) =
    textView.makeSomeTextCanClick(text, color, onClickAction)
