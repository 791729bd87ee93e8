/*
 * Sizes the preview SurfaceView to its parent's width while keeping the camera preview's aspect
 * ratio. It also stores the face rectangle's margins as ratios in the shared FaceRatioConfig
 * singleton and saves the new height on the view. Last, it counts down the view's latch so a
 * waiting thread can go on.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.view.ViewGroup;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.l.FaceRatioConfig;
import com.huawei.hms.mlsdk.livenessdetection.l.DisplayUtils;

public class PreviewLayoutTask implements Runnable {
    public final MLLivenessDetectView view;

    public PreviewLayoutTask(MLLivenessDetectView view) {
        this.view = view;
    }

    @Override
    public void run() {
        //1.calculate the needed SurfaceView height.
        int needWidth = DisplayUtils.getScreenSize(MLLivenessDetectView.getContext(view)).x;
        // The parent's real width replaces the screen width when the parent is a ViewGroup;
        // otherwise the screen width stays and an error is logged.
        if (MLLivenessDetectView.getSurfaceView(view).getParent() instanceof ViewGroup) {
            needWidth = ((ViewGroup) MLLivenessDetectView.getSurfaceView(view).getParent()).getWidth();
        } else {
            SmartLog.e("MLLivenessSurfaceView", "getParent width error");
        }
        int previewWidth = MLLivenessDetectView.getPreviewSize(view).x;
        int previewHeight = MLLivenessDetectView.getPreviewSize(view).y;
        float ratio;
        // Example: portrait, preview 720x960 and a parent 1080 wide give a ratio of 0.75 and a
        // height of 1080 / 0.75 = 1440.
        if (DisplayUtils.isPortrait(MLLivenessDetectView.getContext(view))) {
            ratio = previewWidth * 1.0f / previewHeight;
        } else {
            ratio = previewHeight * 1.0f / previewWidth;
        }
        int needHeight = (int) (needWidth / ratio);
        //2.calculate ratio of face to display
        float widthRatio = (needWidth - MLLivenessDetectView.getFaceRect(view).width()) * 1.0f / (needWidth * 2.0f);
        float heightRatio = (needHeight - MLLivenessDetectView.getFaceRect(view).height()) * 1.0f / (needHeight * 2.0f);
        FaceRatioConfig.getInstance().setWidthRatio(widthRatio);
        FaceRatioConfig.getInstance().setHeightRatio(heightRatio);
        //3.set SurfaceView' layoutParams
        ViewGroup.LayoutParams layoutParams = MLLivenessDetectView.getSurfaceView(view).getLayoutParams();
        layoutParams.width = needWidth;
        layoutParams.height = needHeight;
        MLLivenessDetectView.getSurfaceView(view).setLayoutParams(layoutParams);
        MLLivenessDetectView.setPreviewHeight(view, needHeight);
        // Counting down last means waiters resume only after the layout params, the
        // FaceRatioConfig ratios and the preview height are all set.
        MLLivenessDetectView.getLatch().countDown();
    }
}
