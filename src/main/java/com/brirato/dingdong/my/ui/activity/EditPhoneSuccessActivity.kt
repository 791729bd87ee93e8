/*
 * Once the phone number has been changed, shows a confirmation alert with only a confirm button.
 * The user cannot dismiss it any other way. Confirming calls openActivityOnTokenExpire(false), and
 * the cancel callback does nothing.
 */
package com.brirato.dingdong.my.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityEditPhoneSuccessBinding
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog

@Route(path = "/my/editPhoneSuccess")
class EditPhoneSuccessActivity : IBaseActivity<ActivityEditPhoneSuccessBinding>() {
    override fun initView() {
        onModifySuc()
    }

    fun onModifySuc() {
        val dialog = TextAlertDialog.newInstance(
            R.string.update_phone_suc.resourceString(),
            null,
            R.string.confirm.resourceString(),
            null
        )
        // Disables back and outside-touch dismissal, so confirm is the only way out of the alert.
        dialog.setCancelable(false)
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                openActivityOnTokenExpire(false)
            }

            override fun cancel() {

            }

        })
        dialog.show(supportFragmentManager, "showForceUpdateDialog")
    }
}
