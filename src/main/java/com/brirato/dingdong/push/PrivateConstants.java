/*
 * Holds push-service IDs, keys and buzids for each vendor channel in two sets, and picks one set
 * at run time. Each getter calls getIsEStudent, which checks the running app's package name. If it
 * returns 1, the getter returns the constant ending in _E; otherwise it returns the plain one.
 * Because that check calls PushModuleInit.getApplication().getPackageName() each time, no getter
 * may run before that call returns an application.
 */
package com.brirato.dingdong.push;

import android.text.TextUtils;

import com.brirato.dingdong.PushModuleInit;

public class PrivateConstants {

    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";

    public static final String XM_PUSH_APPID_E = "YOUR_XM_PUSH_APPID_E";
    public static final String XM_PUSH_APPKEY_E = "YOUR_XM_PUSH_APPKEY_E";

    /**
     * 厂商推送统计 buzid
     */
    public static final long XM_PUSH_BUZID = 17518;
    public static final long OPPO_PUSH_BUZID = 17520;
    public static final long HW_PUSH_BUZID = 17519;
    public static final long MZ_PUSH_BUZID = 17521;
    public static final long VIVO_PUSH_BUZID = 18049;
    /**
     * 以下为 getIsEStudent() 为 1 时使用的 buzid
     * */
    public static final long XM_PUSH_BUZID_E = 25288;
    /**
     * Each _E buzid pairs with the plain constant that has the same vendor prefix, and a getter
     * below chooses between the two on every call.
     */
    public static final long OPPO_PUSH_BUZID_E = 25287;
    public static final long HW_PUSH_BUZID_E = 25289;
    public static final long MZ_PUSH_BUZID_E = 25290;
    public static final long VIVO_PUSH_BUZID_E = 25286;

    /**
     * Gives 1 only on an exact match of the whole package name and 0 for any other name; the
     * result is not cached, so each getter repeats this lookup.
     */
    public static int getIsEStudent() {
        return TextUtils.equals("com.taltatia.zaixianjiaoyu", PushModuleInit.getApplication().getPackageName()) ? 1 : 0;
    }

    /**
     * For example, in an app whose package matches, getIsEStudent is 1 and this returns 25288; in
     * any other app it returns 17518.
     */
    public static long getXmPushBuzid() {
        return getIsEStudent() == 1 ? XM_PUSH_BUZID_E : XM_PUSH_BUZID;
    }

    public static long getOppoPushBuzid() {
        return getIsEStudent() == 1 ? OPPO_PUSH_BUZID_E : OPPO_PUSH_BUZID;
    }

    public static long getHwPushBuzid() {
        return getIsEStudent() == 1 ? HW_PUSH_BUZID_E : HW_PUSH_BUZID;
    }

    public static long getMzPushBuzid() {
        return getIsEStudent() == 1 ? MZ_PUSH_BUZID_E : MZ_PUSH_BUZID;
    }

    public static long getVivoPushBuzid() {
        return getIsEStudent() == 1 ? VIVO_PUSH_BUZID_E : VIVO_PUSH_BUZID;
    }

    /**
     * Read the app ID and app key through these getters together so both come from the same set.
     */
    public static String getXmPushAppid() {
        return getIsEStudent() == 1 ? XM_PUSH_APPID_E : XM_PUSH_APPID;
    }

    public static String getXmPushAppkey() {
        return getIsEStudent() == 1 ? XM_PUSH_APPKEY_E : XM_PUSH_APPKEY;
    }

    /**
     * OPPO also has an app secret, with its own _E variant and its own getter below.
     */
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";

    /**
     * 以下为 getIsEStudent() 为 1 时使用的 appid
     * */
    public static final String OPPO_PUSH_APPID_E = "YOUR_OPPO_PUSH_APPID_E";
    public static final String OPPO_PUSH_APPKEY_E = "YOUR_OPPO_PUSH_APPKEY_E";
    public static final String OPPO_PUSH_APPSECRET_E = "YOUR_OPPO_PUSH_APPSECRET_E";

    public static String getOppoPushAppid() {
        return getIsEStudent() == 1 ? OPPO_PUSH_APPID_E : OPPO_PUSH_APPID;
    }

    public static String getOppoPushAppkey() {
        return getIsEStudent() == 1 ? OPPO_PUSH_APPKEY_E : OPPO_PUSH_APPKEY;
    }

    public static String getOppoPushAppsecret() {
        return getIsEStudent() == 1 ? OPPO_PUSH_APPSECRET_E : OPPO_PUSH_APPSECRET;
    }

    /**
     * HW and VIVO IDs have no _E variant or getter here, so the same value applies whatever
     * getIsEStudent returns.
     */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";

    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";

    public static final String MZ_PUSH_APPID = "";
    public static final String MZ_PUSH_APPKEY = "";

    public static final String MZ_PUSH_APPID_E = "YOUR_MZ_PUSH_APPID_E";
    public static final String MZ_PUSH_APPKEY_E = "YOUR_MZ_PUSH_APPKEY_E";


    /**
     * MZ uses the same switch for its ID and key; it has no secret constant.
     */
    public static String getMzPushAppid() {
        return getIsEStudent() == 1 ? MZ_PUSH_APPID_E : MZ_PUSH_APPID;
    }

    public static String getMzPushAppkey() {
        return getIsEStudent() == 1 ? MZ_PUSH_APPKEY_E : MZ_PUSH_APPKEY;
    }

    /**
     * 谷歌 FCM 推送 buzid
     */
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    public static final String BUGLY_APPID = "";
}
