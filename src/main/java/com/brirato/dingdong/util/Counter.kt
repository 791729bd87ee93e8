/*
 * Counts ticks of a CountDownTimer that restarts itself when it finishes, so ticks arrive every
 * countDownIntervalSecond seconds until release cancels it. While paused, the timer keeps running
 * but no ticks are counted and no callback is made.
 */
package com.brirato.dingdong.util

import android.os.CountDownTimer

class Counter(countDownIntervalSecond: Long): CountDownTimer(1000 * 60, 1000 * countDownIntervalSecond) {
    var counterCallback: (() -> Unit)? = null

    private var paused: Boolean = false
    var count: Long = 0

    override fun onFinish() {
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!paused) {
            count += 1
            counterCallback?.invoke()
        }
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    fun release() {
        cancel()
    }
}
