/*
 * Chooses an ow365.cn preview address prefix whose i parameter depends on a file URL's host;
 * callers append the file URL after furl=.
 */
package com.taltatia.library_net.config

import java.net.URL
import java.util.Locale

// Office365 URL配置：根据文件URL的host来决定使用哪个i参数

/**
 * host与i参数的映射表
 */
private val hostIdMap: Map<String, Int> = mapOf(
    "ding-dong-anzhuo-usercent.obs.cn-east-3.myhuaweicloud.com" to 31867,
    "resource-pool-obs.obs.cn-east-3.myhuaweicloud.com" to 29781,
    "saas-prod.obs.cn-east-3.myhuaweicloud.com:443" to 30238,
    "cos.ap-shanghai.myqcloud.com" to 31859
)

/**
 * 根据host获取对应i参数的预览地址前缀
 * @param host 文件URL的host
 * @return 带i参数的预览地址前缀，未匹配时i为29781
 */
fun getIValueByHost(host: String): String {
    val lowerHost = host.toLowerCase(Locale.getDefault())
    // The first map entry that matches by equality or by substring in either direction wins;
    // unmatched hosts fall back to 29781.
    val matchedId = hostIdMap.firstNotNullOfOrNull { (pattern, id) ->
        if (lowerHost == pattern || lowerHost.contains(pattern) || pattern.contains(lowerHost)) {
            id
        } else {
            null
        }
    } ?: 29781

    return "https://ow365.cn/?i=$matchedId&ssl=1&pct=1&furl="
}

/**
 * 从URL中提取host并获取对应i参数的预览地址前缀
 * @param url 文件URL
 * @return 带i参数的预览地址前缀
 */
fun getIValueByUrl(url: String): String {
    // URL.host drops the port, so the ':443' entry matches only because the pattern contains the
    // host.
    val host = URL(url).host
    return getIValueByHost(host)
}

/**
 * 获取完整映射表
 */
fun getMap(): Map<String, Int> {
    return hostIdMap
}
