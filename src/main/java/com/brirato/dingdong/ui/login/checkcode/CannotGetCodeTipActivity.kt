/*
 * Shows a tip screen for users who got no verification code, taking an optional title, body text
 * and confirm-button label from intent extras. A missing or empty title or label leaves the
 * current text unchanged. Tapping confirm opens a TextAlertDialog, and confirming that dialog
 * closes the activity.
 */
package com.brirato.dingdong.ui.login.checkcode

import android.text.Html
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.databinding.ActivityCannotGetCodeBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.taltatia.library_base.base.BaseDialog

class CannotGetCodeTipActivity : IBaseActivity<ActivityCannotGetCodeBinding>() {

    /**
     * Each extra is read lazily on first use in initView, after the intent is attached, and a
     * missing key yields null.
     */
    val titleExtra by lazy {
        intent.getStringExtra("title")
    }

    val content by lazy {
        intent.getStringExtra("content")
    }

    val confirm by lazy {
        intent.getStringExtra("confirm")
    }

    override fun initView() {
        if (!titleExtra.isNullOrEmpty()) {
            setTitle(titleExtra)
        }
        if (!content.isNullOrEmpty()) {
            viewBinding.tvContent.text = content
        }
        if (!confirm.isNullOrEmpty()) {
            viewBinding.tvConfirm.text = confirm
        }

        // Without a content extra, tvContent shows this HTML text.
        if (content.isNullOrEmpty()) viewBinding.tvContent.text = Html.fromHtml(Regular.getCannotGetVCodeToast())

        // A new dialog is built on every tap.
        viewBinding.tvConfirm.setOnClickListener {
            val dialog = TextAlertDialog(
                getString(R.string.get_your_submit),
                "",
                getString(R.string.know),
                ""
            )
            dialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    finish()
                }

                // Cancelling leaves this activity open.
                override fun cancel() {

                }
            })
            dialog.showNow(supportFragmentManager, "TextAlertDialog")
        }
    }
}
