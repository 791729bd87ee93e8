/*
 * Holds push-service identifiers for two app variants and picks one set at runtime from the
 * package name of the running application. Each getter calls getIsEStudent, which reads the
 * application from MainModuleInit, so MainModuleInit must hold the application before any getter
 * runs. Constants ending in _E are returned when the package matches the fixed name checked in
 * getIsEStudent; the plain constants are returned for every other package. Vivo, FCM and the
 * top-level Huawei app id have no getter here and are read directly wherever they are used.
 */
package com.brirato.dingdong.business.im.push;

import android.content.Context;
import android.text.TextUtils;

import com.brirato.dingdong.MainModuleInit;

public class PrivateConstants {

    // 华为推送BuzzId
    public static final long HW_PUSH_BUZID = 17519;

    //bugly id
    public static final String BUGLY_APPID = "";

    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";

    public static final long OPPO_PUSH_BUZID = 17520;

    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";

    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";

    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";

    public static final long XM_PUSH_BUZID = 17518;

    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";

    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";

    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";

    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";

    /**
     * Vivo has only a business-id pair; the Vivo app id and key below have no _E form, so both
     * variants read the same values.
     */
    public static final long VIVO_PUSH_BUZID = 18049;

    public static final  long GOOGLE_FCM_PUSH_BUZID = 0;

    public static final long MZ_PUSH_BUZID = 17521;

    public static final String MZ_PUSH_APPID = "";
    public static final String MZ_PUSH_APPKEY = "";


    //易学生华为推送BuzId
    public static final long HW_PUSH_BUZID_E = 25289;

    public static final long OPPO_PUSH_BUZID_E = 25287;

    public static final String OPPO_PUSH_APPKEY_E = "YOUR_OPPO_PUSH_APPKEY_E";

    public static final String OPPO_PUSH_APPID_E = "YOUR_OPPO_PUSH_APPID_E";

    public static final String OPPO_PUSH_APPSECRET_E = "YOUR_OPPO_PUSH_APPSECRET_E";

    public static final long XM_PUSH_BUZID_E = 25288;

    public static final String XM_PUSH_APPID_E = "YOUR_XM_PUSH_APPID_E";

    public static final String XM_PUSH_APPKEY_E = "YOUR_XM_PUSH_APPKEY_E";

    public static final long VIVO_PUSH_BUZID_E = 25286;

    public static final long MZ_PUSH_BUZID_E = 25290;

    public static final String MZ_PUSH_APPID_E = "YOUR_MZ_PUSH_APPID_E";
    public static final String MZ_PUSH_APPKEY_E = "YOUR_MZ_PUSH_APPKEY_E";

    /**
     * Returns 1 when the application's package name equals the one fixed name compared here, and 0
     * otherwise. TextUtils.equals gives false rather than throwing when a side is null. The check
     * is repeated on every getter call, so nothing is cached. Example: in the matching package
     * this returns 1, and getHwPushBuzid then yields 25289 instead of 17519.
     */
    public static int getIsEStudent() {
        Context mContext = MainModuleInit.getApplication();
        if (TextUtils.equals("com.taltatia.zaixianjiaoyu", mContext.getPackageName())) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Every getter below follows the same two-way pattern: the _E constant when getIsEStudent is
     * 1, the plain constant otherwise.
     */
    public static long getHwPushBuzid() {
        if (getIsEStudent() == 1) {
            return HW_PUSH_BUZID_E;
        } else {
            return HW_PUSH_BUZID;
        }
    }

    public static long getXmPushBuzid() {
        if (getIsEStudent() == 1) {
            return XM_PUSH_BUZID_E;
        } else {
            return XM_PUSH_BUZID;
        }
    }

    public static long getMzPushBuzid() {
        if (getIsEStudent() == 1) {
            return MZ_PUSH_BUZID_E;
        } else {
            return MZ_PUSH_BUZID;
        }
    }

    /**
     * Example: 25286 in the matching package, 18049 elsewhere.
     */
    public static long getVivoPushBuzid() {
        if (getIsEStudent() == 1) {
            return VIVO_PUSH_BUZID_E;
        } else {
            return VIVO_PUSH_BUZID;
        }
    }

    public static long getOppoPushBuzid() {
        if (getIsEStudent() == 1) {
            return OPPO_PUSH_BUZID_E;
        } else {
            return OPPO_PUSH_BUZID;
        }
    }

    public static String getXmPushAppid() {
        if (getIsEStudent() == 1) {
            return XM_PUSH_APPID_E;
        } else {
            return XM_PUSH_APPID;
        }
    }

    public static String getXmPushAppkey() {
        if (getIsEStudent() == 1) {
            return XM_PUSH_APPKEY_E;
        } else {
            return XM_PUSH_APPKEY;
        }
    }

    public static String getOppoPushAppid() {
        if (getIsEStudent() == 1) {
            return OPPO_PUSH_APPID_E;
        } else {
            return OPPO_PUSH_APPID;
        }
    }

    public static String getOppoPushAppkey() {
        if (getIsEStudent() == 1) {
            return OPPO_PUSH_APPKEY_E;
        } else {
            return OPPO_PUSH_APPKEY;
        }
    }

    /**
     * Returns the Oppo secret for the current variant, chosen the same way as the Oppo id and key,
     * so all three always come from the same set.
     */
    public static String getOppoPushAppsecret() {
        if (getIsEStudent() == 1) {
            return OPPO_PUSH_APPSECRET_E;
        } else {
            return OPPO_PUSH_APPSECRET;
        }
    }

    public static String getMzPushAppid() {
        if (getIsEStudent() == 1) {
            return MZ_PUSH_APPID_E;
        } else {
            return MZ_PUSH_APPID;
        }
    }

    public static String getMzPushAppkey() {
        if (getIsEStudent() == 1) {
            return MZ_PUSH_APPKEY_E;
        } else {
            return MZ_PUSH_APPKEY;
        }
    }
}
