package com.taltatia.library_net.config;

/**
 * Keys and fixed values shared by the screens: the WeChat app settings, the purpose of an SMS-code
 * screen (route extra "state"), a web page's result code and the MMKV key of the chosen backend
 * environment.
 */
public class ValueKeyConfig {

    /** WeChat open-platform app id. */
    public static final String WX_APP_ID = "wx0000000000000000";
    public static final String WECHAT_SECRET = "00000000000000000000000000000000";
    /** WeChat authorisation scope and state; the server's getWechatKey answer replaces them. */
    public static String WECHAT_SCOPE = "snsapi_userinfo";
    public static String WECHAT_STATE = "wechat_login";

    /** What an SMS-code screen is for. */
    public static final int PHONE_LOGIN = 0;
    public static final int PHONE_REGISTER = 1;
    public static final int PHONE_FORGET_PASSWORD = 2;
    public static final int PHONE_MODIFY_PASSWORD = 3;
    public static final int PHONE_CHANGE_MOBILE_OLD_VALID = 4;
    public static final int PHONE_CHANGE_MOBILE_NEW_VALID = 5;
    public static final int PHONE_REGISTER_AND_BIND_WECHAT = 6;
    public static final int PHONE_BIND_WECHAT_SEND = 7;

    /** Result code of the agreement page once the user has agreed. */
    public static final int WEB_AGREEMENT = 1001;

    /** MMKV key of the backend environment chosen on the debug screen ("env_test", "env_prod", ...). */
    public static final String KEY_NET_CONFIG = "KEY_NET_CONFIG";
}
