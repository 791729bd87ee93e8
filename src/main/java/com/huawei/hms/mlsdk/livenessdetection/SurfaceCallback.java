/*
 * Handles the SurfaceView lifecycle. On creation it resets the surface to fill its parent and
 * starts the camera once, guarded by the view's surface-created flag. On destruction it clears
 * that flag, so the next creation starts the camera again. Size changes are ignored.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.huawei.hms.ml.common.utils.SmartLog;

public class SurfaceCallback implements SurfaceHolder.Callback {
    public final MLLivenessDetectView view;

    public SurfaceCallback(MLLivenessDetectView view) {
        this.view = view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        SmartLog.i("MLLivenessSurfaceView", "surfaceCreated");
        SmartLog.i("TimeDelay", "surfaceCreated: " + System.currentTimeMillis());
        // Going back to MATCH_PARENT undoes any fixed size set earlier by PreviewLayoutTask.
        ViewGroup.LayoutParams layoutParams = MLLivenessDetectView.getSurfaceView(view).getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        MLLivenessDetectView.getSurfaceView(view).setLayoutParams(layoutParams);
        // The flag prevents a second startCamera call if surfaceCreated fires again before
        // surfaceDestroyed has cleared it.
        if (!MLLivenessDetectView.isSurfaceCreated(view)) {
            MLLivenessDetectView.setSurfaceCreated(view, true);
            MLLivenessDetectView.startCamera(view, holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SmartLog.i("MLLivenessSurfaceView", "surfaceDestroyed");
        MLLivenessDetectView.setSurfaceCreated(view, false);
    }
}
