/*
 * Shows a bottom sheet with a title, message and confirm text taken from the constructor values,
 * which are copied into the views when the popup is created; the close icon only closes the sheet.
 */
package com.brirato.dingdong.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.brirato.dingdong.R

class BottomAlertPop(
    context: Context, var title: String, var msg: String, var confirm: String
) :
    BottomPopupView
        (context) {

    var listener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_alert

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = msg
        findViewById<TextView>(R.id.tvConfirm).text = confirm
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The sheet is dismissed before the optional listener is called, so nothing happens
            // beyond closing when no listener is set.
            dismiss()
            listener?.onCLick()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    interface OnConfirmListener {
        fun onCLick()
    }
}
