package com.taltatia.library_net.config;

/**
 * App-wide constants: the Tencent IM SDKAppID, the Bugly app key, and the release flag
 * MyApplication sets at start from the build environment.
 */
public class Const {

    /** SDKAppID of the Tencent IM application. */
    public static final int APPID = 1400000000;

    /** App key of the Bugly crash reporting project. */
    public static final String BUGLY_KEY = "0000000000";

    private static boolean release = false;

    public static boolean isRelease() {
        return release;
    }

    public static void setRelease(boolean isRelease) {
        release = isRelease;
    }
}
