/*
 * Registers a default-network callback and passes availability and loss on to optional actions on
 * the main thread.
 */
@file:JvmName("NetworkStateUtilsKt")

package com.brirato.dingdong.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler

/**
 * 判断网络状态，Android N及以上
 */
fun Context.netWorkChange(availableAction: (() -> Unit)?, lostAction: (() -> Unit)? = null) {
    // registerDefaultNetworkCallback needs API 24 or higher and the network-state permission.
    val context = this
    val manager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Network callbacks arrive off the main thread, so the action is posted to the
            // context's main looper, where UI work such as the activity check in module init can
            // run.
            Handler(context.mainLooper).post { notifyAvailable(availableAction) }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Handler(context.mainLooper).post { notifyLost(lostAction) }
        }

        private fun notifyLost(lostAction: (() -> Unit)?) {
            lostAction?.invoke()
        }

        private fun notifyAvailable(availableAction: (() -> Unit)?) {
            availableAction?.invoke()
        }

    })
}
