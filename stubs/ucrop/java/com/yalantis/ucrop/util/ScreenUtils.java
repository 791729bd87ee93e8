/*
 * Stand-in for ucrop's util.ScreenUtils (the ucrop classes bundled in the served pictureselector AAR have no
 * ScreenUtils): the screen width the app's BaseDialog sizes itself by.
 */
package com.yalantis.ucrop.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width of the display in pixels, as the context's resources report it. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
