/*
 * Holds login-screen helpers outside the activity class. buildAgreementText colours two substrings
 * of a consent sentence and turns each into a link. Each link opens the shared web route with the
 * user agreement or privacy URL and a black title colour, and records the click for analytics.
 * startAcAfterLoginSuccess opens the main route marked as coming from a successful login, adds any
 * extra intent flags, then finishes the calling activity.
 */
@file:JvmName("LoginActivityKt")

package com.telvanex.dingdong.login.ui

import android.os.Bundle
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.telvanex.dingdong.login.R
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.skin.SkinUtil
import com.taltatia.library_base.base.BaseActivity
import com.taltatia.library_net.config.H5URLConfig

fun buildAgreementText(activity: LoginActivity, text: String, agreementText: String, privacyText: String): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder(text)
    // text must contain agreementText, otherwise indexOf returns -1 and setSpan gets a negative
    // start, which it rejects. Only the first occurrence is linked.
    var startIndex = text.indexOf(agreementText)
    var endIndex = startIndex + agreementText.length
    // The colour span and the clickable span cover the same range, so the link text keeps the main
    // colour even where the clickable styling is not applied.
    spannableStringBuilder.setSpan(ForegroundColorSpan(SkinUtil.getMainColor()), startIndex, endIndex , SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.setSpan(object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // Each tap builds a fresh Bundle, so the URL and title colour are not shared between
            // the two links.
            val bundle = Bundle()
            bundle.putString(
                    "INTENT_PLUGIN_WEB_URL",
                    H5URLConfig.AGREEMENT_URL
            )
            bundle.putInt("TITLE_COLOR", activity.resources.getColor(R.color.black))
            activity.startActivityParams("/web/comweb").with(bundle).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
        // Overriding updateDrawState without calling super skips the default link styling, so the
        // text gets only the skin main colour and no underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.isLinearText = false
            ds.color = SkinUtil.getMainColor()
        }
    }, startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
    // Repeats the same steps for the privacy link. SPAN_EXCLUSIVE_EXCLUSIVE on both ranges means
    // text inserted at either edge is not linked.
    startIndex = text.indexOf(privacyText)
    endIndex = startIndex + privacyText.length
    spannableStringBuilder.setSpan(ForegroundColorSpan(SkinUtil.getMainColor()), startIndex, endIndex , SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.setSpan(object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString(
                    "INTENT_PLUGIN_WEB_URL",
                    H5URLConfig.PRIVACY_URL
            )
            bundle.putInt("TITLE_COLOR", activity.resources.getColor(R.color.black))
            activity.startActivityParams("/web/comweb").with(bundle).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isLinearText = false
            ds.color = SkinUtil.getMainColor()
        }
    }, startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableStringBuilder
}

fun startAcAfterLoginSuccess(ac: BaseActivity<*>, vararg flags: Int){
    // flags is a vararg, so a call with none navigates without added flags. The caller is finished
    // right after navigation is requested.
    ac.startActivityParams("/mian2/index").withInt("FROM", Constants.LoginConstant.FROM_LOGIN_SUCCESS)
        .apply {
            flags.forEach {
                addFlags(it)
            }
        }
        .navigation()
    ac.finish()
}
