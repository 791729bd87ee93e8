/*
 * Shows a warning dialog whose single button only invokes listener; the button itself does not
 * dismiss the dialog.
 */
package com.brirato.dingdong.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.brirato.dingdong.common.R
import com.brirato.dingdong.common.databinding.DialogRiskContentWarningBinding
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.DrawableHelper

class RiskContentWarningDialog : BaseDialog<DialogRiskContentWarningBinding>() {

    var listener: (() -> Unit)? = null

    @JvmName("listenBy") fun setListener(listener: () -> Unit) { this.listener = listener }

    override fun setUp(view: View?) {

        // The gradient runs top to bottom from a pink tint to white. The dimension from
        // R.dimen.dp_16 is truncated to Int before it is passed in.
        viewBinding.ll.background = DrawableHelper.getGradientDrawable(intArrayOf(
            Color.parseColor("#FFDCDC"), Color.WHITE, Color.WHITE
        ) , R.dimen.dp_16.resource2Dimension().toInt(), GradientDrawable.Orientation.TOP_BOTTOM)

        viewBinding.btn.setOnClickListener {
            listener?.invoke()
        }
    }

}
