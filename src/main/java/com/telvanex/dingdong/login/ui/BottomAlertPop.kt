/*
 * A bottom popup built on XPopup that shows the title, message and confirm label given to its
 * constructor. Confirm dismisses the popup and then calls the optional listener. The close icon
 * only dismisses.
 */
package com.telvanex.dingdong.login.ui

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.telvanex.dingdong.login.R

class BottomAlertPop(context: Context,var title:String,message:String,var confirm:String) :
    BottomPopupView(context) {
    var msg:String = message
    /**
     * When this is null, confirm just dismisses.
     */
    var listener:OnConfirmListener? = null
    override fun getImplLayoutId(): Int {

        return R.layout.dialog_bottom_alert
    }

    override fun onCreate() {
        super.onCreate()
        // Texts are copied into the views once in onCreate, so later changes to the fields are not
        // shown.
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = msg
        findViewById<TextView>(R.id.tvConfirm).text = confirm
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            listener?.onCLick()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }
    interface OnConfirmListener{
        fun onCLick()
    }
}
