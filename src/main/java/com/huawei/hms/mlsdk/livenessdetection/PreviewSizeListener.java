/*
 * Stores the camera's preview size on the detection view before calling onPreviewSizeReady, so the
 * size is already in place when the view is told.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Point;

import com.huawei.hms.ml.camera.CameraManager;

public class PreviewSizeListener implements CameraManager.CameraSizeListener {
    public final MLLivenessDetectView view;

    public PreviewSizeListener(MLLivenessDetectView view) {
        this.view = view;
    }

    @Override
    public void postPreviewSize(Point previewSize) {
        MLLivenessDetectView.setPreviewSize(view, previewSize);
        view.onPreviewSizeReady();
    }
}
