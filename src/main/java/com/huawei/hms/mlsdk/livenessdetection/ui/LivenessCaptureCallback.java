/*
 * Receives liveness detection events for the activity. Success and errors are forwarded to the
 * shared capture singleton and end the activity. State changes update the overlay hint and the
 * tips text. The overlay and tips views are reached through static accessors on the activity, so
 * the activity must have created them before events arrive.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.OnMLLivenessDetectCallback;
import com.huawei.hms.mlsdk.livenessdetection.R;

public class LivenessCaptureCallback implements OnMLLivenessDetectCallback {
    public final LivenessDetectActivity activity;

    public LivenessCaptureCallback(LivenessDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(MLLivenessCaptureResult livenessCaptureResult) {
        MLLivenessCapture.getInstance().notifySuccess(livenessCaptureResult);
        // setForceDarkAllowed exists only from API 29 (Q), so older devices skip this call.
        // Turning it off stops the system from recoloring the background that is set next.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LivenessDetectActivity.getOverlayView(activity).setForceDarkAllowed(false);
        }
        if (LivenessDetectActivity.isNightMode(activity)) {
            LivenessDetectActivity.getOverlayView(activity).setBackgroundColor(Color.BLACK);
            SmartLog.i(LivenessDetectActivity.getTag(), "nightMode: callbacknight");
        } else {
            LivenessDetectActivity.getOverlayView(activity).setBackgroundColor(Color.WHITE);
            SmartLog.i(LivenessDetectActivity.getTag(), "nightMode: callbacklight");
        }
        activity.finish();
    }

    @Override
    public void onStateChange(int state, Bundle info) {
        // State 1 shows the no-face hint with a semicircle rate of 0.35 and the default tips.
        // State 2 hides the hint and shows the identifying text. Any other state leaves the UI
        // unchanged.
        switch (state) {
            case 1:
                LivenessDetectActivity.getOverlayView(activity).setSemicircleRate(0.35f);
                LivenessDetectActivity.getOverlayView(activity).setIsShowHint(true);
                LivenessDetectActivity.getOverlayView(activity).setText(activity.getString(R.string.mlkit_liveness_detect_noface_is_detected));
                LivenessDetectActivity.getTipsTextView(activity).setText(activity.getResources().getText(R.string.mlkit_liveness_detect_tips));
                break;
            case 2:
                LivenessDetectActivity.getOverlayView(activity).setIsShowHint(false);
                LivenessDetectActivity.getTipsTextView(activity).setText(activity.getResources().getText(R.string.mlkit_liveness_detect_identifying));
                break;
            default:
                break;
        }
    }

    @Override
    public void onInfo(int infoCode, Bundle info) {
        SmartLog.i(LivenessDetectActivity.getTag(), "info: " + infoCode);
    }

    @Override
    public void onError(int error) {
        // The error code is passed through unchanged before the activity closes.
        MLLivenessCapture.getInstance().notifyFailure(error);
        activity.finish();
    }
}
