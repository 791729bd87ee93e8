/*
 * Stand-in for the Huawei ML Kit camera (Huawei's SDKs are served only from Huawei's repository; the camera
 * is a device): a camera that yields no frames. Opening it on a surface reports the surface's size as the
 * preview size.
 */
package com.huawei.hms.ml.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class CameraManager {

    public interface CameraSizeListener {
        void postPreviewSize(Point previewSize);
    }

    /** Reports the preview size (that of the surface) on the main thread; no frame ever follows. */
    public void open(SurfaceHolder holder, int fallbackWidth, int fallbackHeight, CameraSizeListener listener) {
        Rect frame = holder.getSurfaceFrame();
        int w = frame.width() > 0 ? frame.width() : fallbackWidth;
        int h = frame.height() > 0 ? frame.height() : fallbackHeight;
        Point size = new Point(Math.max(1, w), Math.max(1, h));
        new Handler(Looper.getMainLooper()).post(() -> listener.postPreviewSize(size));
    }
}
