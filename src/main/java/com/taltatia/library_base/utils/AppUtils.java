/*
 * Answers two app-wide questions through one shared instance: whether this app's process is in the
 * foreground, and whether a click should be ignored, which FastClickUtil's app-wide debounce
 * decides.
 */
package com.taltatia.library_base.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager, a null process list, or no entry whose process name equals
        // the package name all count as background.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    public boolean isFastClick() {
        return FastClickUtil.isFastClick();
    }
}
