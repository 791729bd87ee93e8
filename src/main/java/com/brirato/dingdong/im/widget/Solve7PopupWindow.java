package com.brirato.dingdong.im.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down fits below its anchor: on Android 7 a popup taller than the space
 * under the anchor was placed over the whole screen, so its height is limited to that space.
 */
public class Solve7PopupWindow extends PopupWindow {

    public Solve7PopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            if (height > 0 && (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT || getHeight() > height)) {
                setHeight(height);
            }
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
