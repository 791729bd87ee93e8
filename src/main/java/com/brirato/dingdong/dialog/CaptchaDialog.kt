/*
 * Shows a web captcha page in a dialog and reports the result to callBack as a pair of strings.
 * setUp configures the WebView and registers a JsInterface under the name "Android". The page
 * calls onCaptchaReady to hide the loading overlay, and onAndroidBack to hand back its JSON
 * result. handleResult parses that JSON on the main thread, passes ticket and randstr on success
 * or nulls otherwise, then dismisses the dialog.
 */
package com.brirato.dingdong.dialog

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.brirato.dingdong.common.databinding.DialogCaptchaBinding
import com.brirato.dingdong.dialog.bean.JsBridgeBean
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.loadLoadingFrames
import com.taltatia.library_net.config.NetConfig
import androidx.fragment.app.FragmentManager

class CaptchaDialog : BaseDialog<DialogCaptchaBinding>() {

    /**
     * Built from the network config base plus a fixed path; with LOAD_NO_CACHE set in setUp, each
     * load fetches the page again.
     */
    private val captchaUrl = NetConfig.EVN_MAIN + "/tencent-captcha-web"
    var callBack: ((String?, String?) -> Unit)? = null

    @JvmName("callBackBy") fun setCallBack(callBack: (String?, String?) -> Unit) { this.callBack = callBack }

    /**
     * A null manager is silently ignored, so nothing is shown and no callback ever fires.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            super.show(fragmentManager, "CaptchaDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag keeps a re-created view from restarting the animation and reloading the page;
        // it starts false for each instance.
        if (loaded) return
        loaded = true
        showLoading2()
        // Posting defers the load to a later main-thread pass, after view creation has returned.
        view.post {
            loadCaptchaUrl()
        }
    }

    override fun setUp(view: View?) {
        viewBinding.captchaWebView.apply {
            setHorizontalScrollbarOverlay(false)
            setVerticalScrollbarOverlay(false)
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
            }
            // Remote inspection of the page is on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            webViewClient = CaptchaWebViewClient()
            // JS callbacks arrive off the main thread, so results are handled via post
            addJavascriptInterface(JsInterface({ data ->
                viewBinding.rlLoadingWrap.post {
                    handleResult(data)
                }
            }, ::postHideLoading), "Android")
        }
    }

    /**
     * For example, {"ret":0} gives callBack(ticket, randstr), and any other ret gives
     * callBack(null, null). Null or empty data skips the callback, but the dialog is still
     * dismissed.
     */
    private fun handleResult(data: String?) {
        if (!data.isNullOrEmpty()) {
            val bean = GsonUtils.fromJson(data, JsBridgeBean::class.java)
            var isHandle = false
            bean?.apply {
                if (ret == 0) {
                    callBack?.apply {
                        invoke(ticket, randstr)
                        isHandle = true
                    }
                } else {
                    callBack?.apply {
                        invoke(null, null)
                        isHandle = true
                    }
                }
            }
            // Reached with isHandle false only when parsing gave null or callBack is null; in the
            // latter case this call is a no-op too.
            if (!isHandle) {
                callBack?.invoke(null, null)
            }
        }
        dismissDialog("CaptchaDialog")
    }

    private var loaded = false

    private fun loadCaptchaUrl() {
        viewBinding.captchaWebView.apply {
            loadUrl(captchaUrl)
            JSHookAop.loadUrl(this, captchaUrl)
        }
    }

    /**
     * Passed to JsInterface as onShow; the post moves the hide onto the main thread, because JS
     * calls arrive off it.
     */
    fun postHideLoading() {
        viewBinding.captchaWebView.post {
            hideLoading2()
        }
    }

    private fun hideLoading2() {
        viewBinding.rlLoadingWrap.visibility = View.GONE
    }

    fun showLoading2() {
        viewBinding.loadingView.run {
            loadLoadingFrames(context, this)
        }
    }

    /**
     * Page script can reach only the two annotated methods; each just forwards to a lambda
     * supplied by the dialog.
     */
    class JsInterface(val callBack: (String?) -> Unit, val onShow: (() -> Unit)?) {
        @JavascriptInterface
        fun onAndroidBack(data: String?) {
            callBack(data)
        }

        @JavascriptInterface
        fun onCaptchaReady() {
            onShow?.invoke()
        }
    }

    override fun getWidthFactor() = 0.808f
}
