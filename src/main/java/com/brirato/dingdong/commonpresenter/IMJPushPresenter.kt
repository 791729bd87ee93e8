/*
 * Registers this device for IM push, sending its manufacturer, brand and model joined by commas,
 * plus the current user's businessId, which is null when there is no user info. On failure it
 * posts another register call 5000 ms later on the calling thread's Looper. Nothing resets count,
 * so RETRY_COUNT caps retries for the presenter's whole lifetime rather than for each register
 * call.
 */
package com.brirato.dingdong.commonpresenter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.brirato.dingdong.business.UserAccessor
import com.taltatia.library_base.base.NetworkPresenter
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.param.RegisterJPushParam

class IMJPushPresenter : NetworkPresenter<IMJPushMVPView>(), IIMJPushPresenter {
    private val RETRY_COUNT = 3
    private var count: Int = 0
    @SuppressLint("CheckResult")
    override fun register() {
        try {
            openRequest<BaseBean>({
                registerJPush4IM(RegisterJPushParam().apply {
                    model =
                        arrayOf(android.os.Build.MANUFACTURER, android.os.Build.BRAND, android.os.Build.MODEL)
                            .joinToString(",")
                    userId = UserAccessor.getCurrentUserInfo()?.businessId
                })
            }).apply {
                success { }
                fail {
                    // Retry after a delay, up to RETRY_COUNT times
                    Handler(Looper.myLooper()!!).postDelayed({
                        if (count < RETRY_COUNT) {
                            register()
                            count ++
                        }
                    }, 5000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
