/*
 * Helpers for the WebView that turn typed input into a loadable address, compare the hosts of two
 * links, and relax the mixed-content rule.
 */
package com.brirato.dingdong.util;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.tencent.smtt.sdk.WebView;

/**
 * @Describe webview辅助工具类
 */
public class WebViewUtil {
    /** 标准协议 */
    public static final String HTTP = "http://";
    public static final String FILE = "file://";
    public static final String HTTPS = "https://";

    /**
     * 处理搜索关键词，转换为加载地址
     *
     * @param keyword 关键词
     * @return 加载地址
     */
    public static String converKeywordLoadOrSearch(String keyword) {
        // Null or empty input returns an empty string instead of an address.
        if (TextUtils.isEmpty(keyword)) {
            return "";
        }
        String str = keyword.trim();

        // 非协议头加载地址
        if (str.startsWith("www.")) {
            str = HTTP + str;
        } else if (str.startsWith("ftp.")) {
            str = "ftp://" + str;
        }

        // 是否符合网址格式
        boolean isUrl = false;
        if (TextUtils.isDigitsOnly(str.replace(".", ""))
                && str.replace(".", "").length() >= 4
                && str.contains(".")) {
            isUrl = true; // ip地址
        }
        boolean contain = str.startsWith("ftp://") || str.startsWith(HTTP) || str.startsWith(FILE) || str.startsWith(HTTPS) || isUrl;

        if (isUrl && (!str.startsWith(HTTP) || !str.startsWith(HTTPS))) { // 加载地址需加协议头
            str = HTTP + str;
        }

        return contain ? str : (HTTP + str);
    }

    /**
     * 链接是否与当前页面同一主机：只有同主机的页面才在挂着原生接口的 WebView 里打开
     */
    public static boolean isSameHost(String pageUrl, String target) {
        if (pageUrl == null || target == null) {
            return false;
        }
        String host = Uri.parse(pageUrl).getHost();
        // A relative link or any link without a host gives a null host, which makes the result
        // false either way. Host names are compared ignoring case.
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    /**
     * 跨域处理
     *
     * @param webView 防止部分站点因为不安全请求导致加载失败问题
     */
    public static void handleCrossDomain(WebView webView) {
        // Compatibility mode lets a secure page load some plain-HTTP content that the WebView
        // would otherwise block.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
