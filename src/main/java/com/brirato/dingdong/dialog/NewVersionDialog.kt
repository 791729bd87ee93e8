/*
 * Shows an update prompt with a title, an HTML-formatted message and confirm/cancel buttons. Each
 * button runs its optional lambda, onConfirm or onCancel, then calls dismiss(). onDismiss runs
 * from the DialogInterface dismissal override, after the base handling.
 */
package com.brirato.dingdong.dialog

import android.content.DialogInterface
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.brirato.dingdong.common.databinding.DialogNewVersionBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseDialog

class NewVersionDialog(
    val v: String?,
    val msg: String?,
    val showCancel: Boolean = true,
    val confirmMsg: String?,
) : BaseDialog<DialogNewVersionBinding>() {

    var onConfirm: (() -> Unit)? = null

    @JvmName("setOnConfirmAction") fun setOnConfirm(action: () -> Unit) { onConfirm = action }

    var onCancel: (() -> Unit)? = null

    @JvmName("setOnCancelAction") fun setOnCancel(action: () -> Unit) { onCancel = action }

    var onDismiss: (() -> Unit)? = null

    override fun setUp(view: View) {
        viewBinding.btnUpdate.setOnClickListener {
            onConfirmClick(it)
        }
        viewBinding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        viewBinding.tvTitle.text = v
        // Newlines become <br> so that they survive HTML parsing, so "a\nb" shows two lines. A
        // null msg renders as empty text.
        viewBinding.tvContent.text = Html.fromHtml(msg.orEmpty().replace("\n", "<br>"))
        // Lets long message text scroll inside the view instead of being cut off.
        viewBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        viewBinding.btnUpdate.text = confirmMsg
        viewBinding.tvCancel.apply {
            // Visibility is set in both branches, so it always matches showCancel.
            if (!showCancel) {
                gone()
            } else {
                visible()
            }
        }
    }

    private fun onConfirmClick(view: View) {
        onConfirm?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        onCancel?.invoke()
        dismiss()
    }

    override fun getWidthFactor(): Float {
        return 0.85f
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
