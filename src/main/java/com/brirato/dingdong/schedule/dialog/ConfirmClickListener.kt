/*
 * Confirm button handler: skips rapid repeat clicks, then asks the picker to return its selected
 * date before dismissing it, so the date is delivered first.
 */
package com.brirato.dingdong.schedule.dialog

import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.taltatia.library_base.utils.FastClickUtil
import kotlin.jvm.internal.Ref

class ConfirmClickListener(private val tpv: Ref.ObjectRef<TimePickerView?>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) return
        tpv.element?.returnData()
        tpv.element?.dismiss()
    }
}
