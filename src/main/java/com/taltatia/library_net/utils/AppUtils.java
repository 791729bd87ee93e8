package com.taltatia.library_net.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Process helpers for the module start-up code.
 */
public class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    /**
     * True in the app's main process (the one named after the application), false in the
     * separate processes push services run in. An unknown process name counts as main.
     */
    public boolean isMainProcess(Context context) {
        String mainName = context.getApplicationInfo().processName;
        if (mainName == null) {
            mainName = context.getPackageName();
        }
        String current = currentProcessName(context);
        return current == null || mainName.equals(current);
    }

    private static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
