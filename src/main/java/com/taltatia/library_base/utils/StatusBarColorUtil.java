/*
 * Sets an activity's status bar colour from a colour resource and chooses dark or light icons by
 * how bright that colour is.
 */
package com.taltatia.library_base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

public class StatusBarColorUtil {

    /**
     * Colours the status bar; on a light colour the status bar icons turn dark.
     */
    public static void changeBackGroundColor(Activity activity, @ColorRes int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        // Weighted brightness on a 0 to 255 scale, where above 186 counts as light. White scores
        // 255 and gets dark icons; pure red scores 255*299/1000 = 76 and gets light icons.
        boolean light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 186;
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
