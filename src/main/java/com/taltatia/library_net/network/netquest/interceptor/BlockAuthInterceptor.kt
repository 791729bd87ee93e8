/*
 * Checks whether a URL's host contains HUAWEI_CLOUD_FRAGMENT, and returns false when the URL has
 * no host.
 */
package com.taltatia.library_net.network.netquest.interceptor

import android.net.Uri

const val HUAWEI_CLOUD_FRAGMENT = "huaweicloud.com"

fun isBlockAuthForThisUrl(url: String): Boolean {
    val host = Uri.parse(url).host
    return host?.contains(HUAWEI_CLOUD_FRAGMENT) ?: false
}
