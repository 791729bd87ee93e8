/*
 * Opens the debug screen when the device is shaken. registerShakeListener attaches one
 * accelerometer listener to the application's SensorManager. The listener compares each reading
 * with the last accepted one, dropping readings that come less than 50 ms after it. A large enough
 * change routes to "/debug/index", unless AppDebugActivity.isOpening is set or the process is not
 * in the foreground.
 */
package com.brirato.zaixianjiaoyu.module_debug.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.zaixianjiaoyu.module_debug.DebugModuleInit
import com.brirato.zaixianjiaoyu.module_debug.ui.AppDebugActivity
import kotlin.math.sqrt

object ShakeHelper {

    private var registered = false

    /**
     * 页面已处于前台
     */
    fun isAppResumed(): Boolean {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // For ProcessLifecycleOwner, RESUMED means at least one activity of the process is
        // resumed.
        return lifecycle.currentState == Lifecycle.State.RESUMED
    }

    /**
     * 注册摇一摇，页面不在前台，或者已经 打开中 时摇一摇无效
     */
    @Synchronized
    fun registerShakeListener() {
        // The registered flag plus @Synchronized mean repeated or concurrent calls attach the
        // listener at most once.
        if (registered) {
            return
        }
        registered = true
        val sensorManager: SensorManager =
            DebugModuleInit.application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without an accelerometer nothing is registered, and registered stays true.
        val sensor: Sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(
            object : SensorEventListener {
                var lastX = 0F
                var lastY = 0F
                var lastZ = 0F

                var lastShakeTime = 0L

                private val shakeThreshold = 7000
                private val minIntervalMs = 50


                override fun onSensorChanged(event: SensorEvent) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Readings closer than minIntervalMs to the last accepted one are ignored
                    // entirely. lastShakeTime advances on every accepted reading, not only on
                    // shakes.
                    if (currentTimeMillis - lastShakeTime < minIntervalMs) {
                        return
                    }
                    lastShakeTime = currentTimeMillis

                    // 获取传感器的三个分量的值
                    val curX = event.values[0]
                    val curY = event.values[1]
                    val curZ = event.values[2]

                    // On the first accepted reading the last values are still 0, so the delta is
                    // the whole reading, gravity included. A device at rest gives about 9.8, which
                    // scales to about 1960 and stays below the threshold.
                    val deltaX = curX - lastX
                    val deltaY = curY - lastY
                    val deltaZ = curZ - lastZ

                    lastX = curX
                    lastY = curY
                    lastZ = curZ

                    // 计算加速度的平方和的开方（向量的模）
                    val deltaAll = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble())

                    // shakeAll is deltaAll × 200, so a change of at least 35 is needed. Deltas
                    // (30, 20, 0) give √1300 ≈ 36.1 and 7211, which triggers. Deltas (20, 20, 20)
                    // give √1200 ≈ 34.6 and 6928, which doesn't.
                    val shakeAll = deltaAll / minIntervalMs * 10000

                    if (shakeAll >= shakeThreshold) {
                        if (AppDebugActivity.isOpening) {
                            return
                        }
                        if (!isAppResumed()) {
                            return
                        }
                        // Set before navigating, so later shakes return early while the flag stays
                        // set.
                        AppDebugActivity.isOpening = true
                        ARouter.getInstance().build("/debug/index").navigation()
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

                }
            },
            sensor,
            SensorManager.SENSOR_DELAY_GAME
        )
    }
}
