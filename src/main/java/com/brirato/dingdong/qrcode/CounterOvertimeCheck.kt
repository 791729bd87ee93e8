/*
 * Shows the activity's overtime dialog once the counter's count is above 300.
 */
package com.brirato.dingdong.qrcode

import com.brirato.dingdong.util.Counter

class CounterOvertimeCheck(private val counter: Counter, private val activity: ScanQrcodeActivity) :
    () -> Unit {
    override fun invoke() {
        if (counter.count > 300) {
            activity.showOvertimeDialog()
        }
    }
}
