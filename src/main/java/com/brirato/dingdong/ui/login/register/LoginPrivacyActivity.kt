/*
 * Shows a web page whose URL and screen title come from intent extras, with a confirm button that
 * only closes the screen.
 */
package com.brirato.dingdong.ui.login.register

import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityLoginPrivacyBinding

class LoginPrivacyActivity : IBaseActivity<ActivityLoginPrivacyBinding>() {
    val url by lazy {
        intent.getStringExtra("INTENT_PLUGIN_WEB_URL")
    }

    // Renamed on the JVM so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    val title by lazy {
        intent.getStringExtra("title")
    }

    /**
     * Reading title and url here is what first triggers their lazy lookups from the intent.
     */
    override fun initView() {
        setTitle(title)
        viewBinding.wvContent.loadUrl(url)
        viewBinding.tvConfirm.setOnClickListener {
            finish()
        }
    }
}
