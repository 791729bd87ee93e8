/*
 * Sends a registration request with device details and the current user's businessId, and on
 * failure tries again five seconds later. The retry counter is a field that is never reset, so one
 * presenter makes at most three retries over its lifetime.
 */
package com.brirato.dingdong.main.presenter

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_base.base.NetworkPresenter
import com.taltatia.library_net.network.param.RegisterJPushParam

class IMJPushPresenter : NetworkPresenter<IMJPushMVPView>(),IIMJPushPresenter {

    private var count = 0
    private val RETRY_COUNT = 3
    override fun register() {
        try {
            val task = openRequest {
                val param = RegisterJPushParam()
                param.model = arrayOf(Build.MANUFACTURER, Build.BRAND,Build.MODEL).joinToString(",")
                // Null when there is no current user; the request is still sent.
                param.userId = UserAccessor.getCurrentUserInfo()?.businessId
                registerJPush4IM(param)
            }
            task.success {

            }
            task.fail {
                // retry after 5 seconds, at most RETRY_COUNT times
                Handler(Looper.myLooper()!!).postDelayed({
                    // With count 0, 1, 2 a retry runs, and after each one count becomes 3, so the
                    // fourth failure stops.
                    if (count < RETRY_COUNT){
                        register()
                        count++
                    }
                }, 5000)
            }
        } catch (e: Exception) {
            // Only errors raised while building the request land here, and they are printed
            // without a retry.
            e.printStackTrace()
        }
    }
}
