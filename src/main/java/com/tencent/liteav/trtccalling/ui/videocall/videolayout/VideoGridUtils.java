/*
 * Computes equal cell sizes for the video grid from the container's width and height, after taking
 * off 10 dp of padding per cell along each axis.
 */
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TableLayout;

import java.util.ArrayList;

public class VideoGridUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel before truncating, e.g. 10 dp at density 2.75 is
        // 27.5 + 0.5, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static TableLayout.LayoutParams initGrid1Param(Context context, int w, int h) {
        ArrayList<Rect> rects = new ArrayList<>();
        int          gridPadding = VideoGridUtils.dip2px(context, 10) * 2;
        // At 1080 px wide and density 3, the padding is 60 px and each cell is (1080 - 60) / 2 =
        // 510 px; grid2 computes the same size.
        int mmW = (w - gridPadding) / 2;
        int mmH = (h - gridPadding) / 2;
        return new TableLayout.LayoutParams(mmW, mmH);
    }

    public static TableLayout.LayoutParams initGrid2Param(Context context, int w, int h) {
        ArrayList<Rect> rects = new ArrayList<>();
        int          gridPadding = VideoGridUtils.dip2px(context, 10) * 2;
        int mmW = (w - gridPadding) / 2;
        int mmH = (h - gridPadding) / 2;
        return new TableLayout.LayoutParams(mmW, mmH);
    }

    public static TableLayout.LayoutParams initGrid3Param(Context context, int w, int h) {
        int          gridPadding = VideoGridUtils.dip2px(context, 10) * 3;
        ArrayList<Rect> rects = new ArrayList<>();
        // Three cells per side: 1080 px at density 3 gives (1080 - 90) / 3 = 330 px.
        int mmW = (w - gridPadding) / 3;
        int mmH = (h - gridPadding) / 3;
        return new TableLayout.LayoutParams(mmW, mmH);
    }

}
