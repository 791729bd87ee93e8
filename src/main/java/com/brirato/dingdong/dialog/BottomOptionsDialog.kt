/*
 * Bottom, full-width option sheet with a caller-supplied RecyclerView list above a separate cancel
 * button. Each is given a shape drawable built from white and the dp_12 dimension. Only the cancel
 * button gets a click handler here. Clicking it dismisses the sheet and then calls the listener's
 * cancel. Any dismissal also reaches onDismiss when the listener is an ExtendBaseDialogListener.
 */
package com.brirato.dingdong.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brirato.dingdong.common.R
import com.brirato.dingdong.common.databinding.DialogBottomOptionListAlertBinding
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.FastClickUtil

class BottomOptionsDialog(
    var layout:RecyclerView.LayoutManager,
    var adapter: BaseAdapter<*,*>)
    : BaseDialog<DialogBottomOptionListAlertBinding>(), View.OnClickListener {

    /**
     * This dialog invokes only the listener's cancel and, for the extended type, onDismiss;
     * confirm is never called here.
     */
    var listener: BaseDialogListener? = null
    override fun setUp(view: View) {
        viewBinding?.apply {
            tvOptionDialogCancel?.setOnClickListener(this@BottomOptionsDialog)


            // The cancel button and the list each get their own background built from the same
            // arguments.
            ViewCompat.setBackground(
                tvOptionDialogCancel,
                DrawableHelper.getShapeDrawable(
                    resource2Color(R.color.white),
                    0,
                    0,
                    resource2Dimension(R.dimen.dp_12)
                )
            )

            rvList?.layoutManager = layout
            rvList?.adapter = adapter

            ViewCompat.setBackground(
                rvList,
                DrawableHelper.getShapeDrawable(
                    resource2Color(R.color.white),
                    0,
                    0,
                    resource2Dimension(R.dimen.dp_12)
                )
            )

        }
    }


    /**
     * Fast repeat taps return early. Otherwise the click dismisses first, and cancel is forwarded
     * only when the clicked view is the cancel button and a listener exists.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }

        dismissDialog(TAG)
        if (listener != null) {
            if (v == viewBinding?.tvOptionDialogCancel) {
                listener!!.cancel()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (listener is ExtendBaseDialogListener) {
            (listener as ExtendBaseDialogListener).onDismiss()
        }
    }

    /**
     * Shown without a tag, so the fragment manager cannot find it by tag later; a null manager is
     * ignored.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            super.show(fragmentManager, null)
        }
    }

    override fun getWidthFactor(): Float {
        return 1f
    }

    override fun onSetPosition(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        const val TAG = "BottomOptionsDialog"
    }
}
