/*
 * Shows a web page from the INTENT_PLUGIN_WEB_URL extra under the title from the title extra, and
 * closes when the confirm button is tapped.
 */
package com.telvanex.dingdong.login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.telvanex.dingdong.login.databinding.ActivityLoginPrivacyBinding
import com.brirato.dingdong.base.IBaseActivity

@Route(path = "/loginAndRegister/loginPrivacy")
class LoginPrivacyActivity :
    IBaseActivity<ActivityLoginPrivacyBinding>() {

    /**
     * Both extras are read lazily, on first use in initView, and either is null if its extra is
     * absent.
     */
    val url by lazy { intent.getStringExtra("INTENT_PLUGIN_WEB_URL") }
    val title by lazy { intent.getStringExtra("title") }

    override fun initView() {
        setTitle(title)
        // The same URL is loaded on the WebView and also handed to the analytics JS hook for that
        // view.
        viewBinding.wvContent.apply {
            loadUrl(this@LoginPrivacyActivity.url)
            JSHookAop.loadUrl(this, this@LoginPrivacyActivity.url)
        }

        viewBinding.tvConfirm.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
