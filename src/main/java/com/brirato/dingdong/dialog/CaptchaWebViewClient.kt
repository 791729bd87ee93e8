/*
 * Keeps link navigation inside the same WebView by loading the URL itself and returning true.
 */
package com.brirato.dingdong.dialog

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class CaptchaWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url)
        return true
    }
}
