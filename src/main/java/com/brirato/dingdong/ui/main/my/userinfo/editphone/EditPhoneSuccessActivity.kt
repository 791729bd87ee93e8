/*
 * As soon as the screen initializes, it shows an alert that the phone change succeeded. The dialog
 * cannot be cancelled, and pressing confirm calls openActivityOnTokenExpire. Cancel does nothing.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editphone

import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityEditPhoneSuccessBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog

class EditPhoneSuccessActivity : IBaseActivity<ActivityEditPhoneSuccessBinding>() {
    override fun initView() {
        onModifySuc()
    }

    private fun onModifySuc() {
        val dialog = TextAlertDialog(
            resourceString(R.string.update_phone_suc), null,
            resourceString(R.string.confirm),
            null

        )
        // This keeps back presses and outside touches from dismissing the alert, so confirm is
        // what moves the user on.
        dialog.isCancelable = false
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                openActivityOnTokenExpire()
            }

            override fun cancel() {

            }
        })
        dialog.show(supportFragmentManager, "showForceUpdateDialog")
    }
}
