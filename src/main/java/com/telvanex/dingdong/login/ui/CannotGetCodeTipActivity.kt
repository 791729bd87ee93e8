/*
 * A tip screen for users who cannot get a verification code. The optional "title", "content" and
 * "confirm" intent extras replace the default texts, and missing content falls back to HTML from
 * getCannotGetVCodeToast. The confirm button opens an alert, and confirming that alert finishes
 * the activity.
 */
package com.telvanex.dingdong.login.ui

import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.telvanex.dingdong.login.R
import com.telvanex.dingdong.login.databinding.ActivityCannotGetCodeBinding
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.dialog.TextAlertDialog
import com.taltatia.library_base.base.BaseDialog

@Route(path = "/loginAndRegister/cannotGetCode")
class CannotGetCodeTipActivity: IBaseActivity<ActivityCannotGetCodeBinding>() {
    /**
     * This is null when the extra is absent. An empty string counts as absent below, so the
     * layout's text stays.
     */
    val titleExtra:String? by lazy {
        intent.getStringExtra("title")
    }
    val content:String? by lazy {
        intent.getStringExtra("content")
    }
    val confirm:String? by lazy {
        intent.getStringExtra("confirm")
    }
    override fun initView() {
        if(!titleExtra.isNullOrEmpty()){
            setTitle(titleExtra)
        }
        if(!content.isNullOrEmpty()){
            viewBinding.tvContent.text = content
        }
        if(!confirm.isNullOrEmpty()){
            viewBinding.tvConfirm.text = confirm
        }
        // This is the inverse of the check above, so exactly one content source is shown, rendered
        // from HTML.
        if(content.isNullOrEmpty()) viewBinding.tvContent.text = Html.fromHtml(getCannotGetVCodeToast())
        // The button background comes from the current skin, built from the yellow shape drawable.
        viewBinding.tvConfirm.background = SkinUtil.getButtonDrawable(this, R.drawable.shape_button_yellow_10)
        viewBinding.tvConfirm.setOnClickListener {
            val dialog = TextAlertDialog.newInstance(getString(R.string.get_your_submit), "", getString(R.string.know), "")
            dialog.setListener(object : BaseDialog.BaseDialogListener{
                override fun confirm() {
                    finish()
                }
                // Cancelling leaves the user on this screen.
                override fun cancel() {

                }
            })
            // showNow adds the dialog at once instead of scheduling the transaction.
            dialog.showNow(supportFragmentManager,"TextAlertDialog")
        }
    }
}
