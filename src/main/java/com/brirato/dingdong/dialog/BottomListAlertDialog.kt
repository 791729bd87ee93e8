/*
 * Bottom, full-width dialog showing a title, a caller-supplied RecyclerView list and confirm and
 * cancel buttons. setUp binds the constructor's texts, layout manager and adapter to the views.
 * One click handler routes both buttons to the BaseDialogListener. On dismissal, the listener is
 * notified only when it is an ExtendBaseDialogListener.
 */
package com.brirato.dingdong.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brirato.dingdong.common.databinding.DialogBottomListAlertBinding
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.FastClickUtil

class BottomListAlertDialog(
    var title1: String,
    var layout: RecyclerView.LayoutManager,
    var adapter: BaseAdapter<*, *>,
    var confirm: String,
    var cancel: String
) : BaseDialog<DialogBottomListAlertBinding>(), View.OnClickListener {

    var listener: BaseDialogListener? = null

    @JvmName("setListenerOf") fun setListener(listener: BaseDialogListener?) { this.listener = listener }
    override fun setUp(view: View) {
        viewBinding?.apply {
            tvConfirm?.setOnClickListener(this@BottomListAlertDialog)
            tvCancel?.setOnClickListener(this@BottomListAlertDialog)

            tvTitle?.text = title1
            tvConfirm?.text = confirm
            tvCancel?.text = cancel

            rvList?.layoutManager = layout
            rvList?.adapter = adapter
        }
    }


    /**
     * Taps that FastClickUtil reports as too fast return early without dismissing. Otherwise the
     * dialog is dismissed before the listener runs, whether or not a listener is set.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        dismissDialog(TAG)
        if (listener != null) {
            if (v == viewBinding?.tvCancel) {
                listener!!.cancel()
            }
            if (v == viewBinding?.tvConfirm) {
                listener?.confirm()
            }
            dismissDialog("dismiss")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (listener is ExtendBaseDialogListener) {
            (listener as ExtendBaseDialogListener).onDismiss()
        }
    }

    /**
     * A null fragment manager is ignored, so the dialog is simply not shown.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            super.show(fragmentManager, TAG)
        }
    }

    override fun getWidthFactor(): Float {
        return 1f
    }

    override fun onSetPosition(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Also updates the stored title, so a later setUp binds the new title; before the view exists,
     * viewBinding is unset and only the field changes.
     */
    fun setTitle(title:String){
        title1 = title
        viewBinding?.tvTitle?.text = title
    }

    companion object {
        const val TAG = "TextAlertDialog"
    }
}
