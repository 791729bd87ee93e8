package com.taltatia.library_net.config;

import com.taltatia.library_net.utils.BuildConfigUtilKt;
import com.taltatia.library_net.utils.MmkvHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts of the backend environments and the Retrofit base URL.
 * The environment is the key the debug screen stores under ValueKeyConfig.KEY_NET_CONFIG
 * ("env_test" unless changed; a production build always uses "env_prod"). The system property
 * app.base.url, when set, replaces the host of every environment (runs and tests point it at this
 * machine, e.g. http://127.0.0.1:8080/).
 */
public class NetConfig {

    public static final String EVN_PROD = "https://www.example.com";

    private static final Map<String, String> HOSTS = new HashMap<>();

    static {
        HOSTS.put("env_dev", "https://dev.example.com");
        HOSTS.put("env_dev2", "https://dev2.example.com");
        HOSTS.put("env_test", "https://test.example.com");
        HOSTS.put("env_test2", "https://test2.example.com");
        HOSTS.put("env_pre", "https://pre.example.com");
        HOSTS.put("env_prod", EVN_PROD);
    }

    /** Host of the current environment, without a trailing "/". */
    public static final String EVN = currentHost();

    /** Host of the web pages of the current environment (captcha, H5 pages). */
    public static final String EVN_MAIN = EVN;

    /** Retrofit base URL; ends with "/". */
    public static final String HTTP_BASE_URL = EVN + "/";

    private static String currentHost() {
        String override = System.getProperty("app.base.url");
        if (override != null && !override.trim().isEmpty()) {
            String url = override.trim();
            while (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            return url;
        }
        String env = BuildConfigUtilKt.isProductEnv() ? "env_prod" : storedEnv();
        String host = HOSTS.get(env);
        return host != null ? host : HOSTS.get("env_test");
    }

    /** The environment picked on the debug screen; MMKV is ready once the base module has started. */
    private static String storedEnv() {
        if (MmkvHelper.mmkv == null) {
            return "env_test";
        }
        return MmkvHelper.getInstance().getString(ValueKeyConfig.KEY_NET_CONFIG, "env_test");
    }
}
