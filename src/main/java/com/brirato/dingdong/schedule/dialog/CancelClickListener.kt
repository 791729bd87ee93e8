/*
 * Cancel button handler: skips rapid repeat clicks, runs the optional callback, resumes the
 * waiting caller with null and closes the picker.
 */
package com.brirato.dingdong.schedule.dialog

import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.taltatia.library_base.utils.FastClickUtil
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class CancelClickListener(
    private val onCancelClick: (() -> Unit)?,
    private val continuation: Continuation<Date?>,
    private val tpv: Ref.ObjectRef<TimePickerView?>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) return
        onCancelClick?.invoke()
        // Resuming before dismiss makes any later null from the dismiss listener the duplicate
        // that gets dropped.
        continuation.resume(null)
        tpv.element?.dismiss()
    }
}
