/*
 * A full-width dialog anchored to the bottom of the screen that shows a caller-supplied
 * RecyclerView list above a cancel button. setUp puts the constructor's layout manager and adapter
 * on the bound list. It also decides which view gets the white rounded background: the title when
 * one is given, otherwise the list. Tapping cancel dismisses the dialog and then calls
 * listener.cancel(). Any dismissal reaches onDismiss only when the listener implements
 * ExtendBaseDialogListener.
 */
package com.brirato.dingdong.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.common.R
import com.brirato.dingdong.common.databinding.DialogBottomOptionListAlertWhiteBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.FastClickUtil

class BottomOptionsWhiteBgDialog(
    var layout: RecyclerView.LayoutManager,
    var adapter: BaseAdapter<*, *>,
    var title: String? = null,
    var cancelString: String? = null
) :
    BaseDialog<DialogBottomOptionListAlertWhiteBinding>(), View.OnClickListener {
    var listener: BaseDialogListener? = null

    companion object {}

    override fun getWidthFactor(): Float {
        return 1.0f
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil counts as too fast are dropped before anything is dismissed, so
        // a quick double tap cannot run cancel twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // Dismissal happens before the listener check, so the dialog closes even when no listener
        // is set.
        dismissDialog("BottomOptionsDialog")
        if (null != listener) {
            // Only the cancel view is registered with this click handler in setUp, so this
            // comparison picks out the cancel tap.
            if (v === viewBinding?.tvOptionDialogCancel) {
                if (null != listener) {
                    listener!!.cancel()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A plain BaseDialogListener receives only cancel; the dismissal callback needs the
        // extended listener type.
        if (listener is ExtendBaseDialogListener){
            val listener:ExtendBaseDialogListener = listener!! as ExtendBaseDialogListener
            listener.onDismiss()
        }
    }

    override fun setUp(view: View) {
        viewBinding?.let {
            // The outer wrapper gets a light grey shape with dp_12 on two of its radii and 0 on
            // the other two; the same geometry in white is built below.
            ViewCompat.setBackground(it.llWrap, DrawableHelper.getShapeDrawable(resource2Color(R.color.color_f5f6f7), resource2Dimension(R.dimen.dp_12),
                resource2Dimension(R.dimen.dp_12), 0f, 0f))
            it.tvOptionDialogCancel.setOnClickListener(this)
            it.rvList.layoutManager = layout
            it.rvList.adapter = adapter
            // When cancelString is null, the cancel button keeps the text from the layout.
            if (null != cancelString) {
                it.tvOptionDialogCancel.text = cancelString
            }
            val shapeDrawable = DrawableHelper.getShapeDrawable(resource2Color(R.color.white), resource2Dimension(R.dimen.dp_12),
                resource2Dimension(R.dimen.dp_12), 0f, 0f)
            // The white shape always goes on the topmost visible element: the title when present,
            // otherwise the list once the title is hidden.
            if (title != null) {
                it.tvTitle.text = title
                it.tvTitle.background = shapeDrawable
            }else{
                it.tvTitle.gone()
                it.rvList.background = shapeDrawable
            }

        }
    }


    fun show(fm: FragmentManager?) {
        // A null FragmentManager makes this call a silent no-op rather than an error.
        if (fm != null)
            super.show(fm, null)
    }

    override fun onSetPosition(): Int {
        return Gravity.BOTTOM
    }

}
