/*
 * Builds a wrap-content Solve7PopupWindow around a content view and shows it as a drop-down below
 * an anchor, shifted by the given x and y offsets. Both methods perform identical steps and return
 * the window already shown, so the caller can dismiss it.
 */
package com.brirato.dingdong.im.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brirato.dingdong.im.widget.Solve7PopupWindow;

public class PopWindowUtil {
    public static PopupWindow popupWindow(View contentView, View anchor, int xOff, int yOff){
        PopupWindow popupWindow = new Solve7PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        // A focusable popup takes key events such as back; combined with outside touch, this lets
        // the user close it without code.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return popupWindow;
    }

    public static PopupWindow solve7PopupWindow(View contentView, View anchor, int xOff, int yOff){
        PopupWindow popupWindow = new Solve7PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return popupWindow;
    }
}
