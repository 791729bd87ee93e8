/*
 * Turns capture events from the detection engine into calls on the listener held by an
 * MLLivenessDetectView, fetched through the static getListener accessor each time. Every callback
 * except onCaptureError forwards to that listener, so results, info and state changes reach the
 * app through one place.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.os.Bundle;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.l.CaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.l.CaptureListener;
import com.huawei.hms.mlsdk.livenessdetection.l.MessageBuilder;

public class CaptureCallbackAdapter implements CaptureListener {
    public final MLLivenessDetectView view;

    public CaptureCallbackAdapter(MLLivenessDetectView view) {
        this.view = view;
    }

    @Override
    public void onCaptureCompleted(CaptureResult result) {
        SmartLog.i("MLLivenessSurfaceView", MessageBuilder.newBuilder("onCaptureCompleted : ")
                .append(result.toString()).toString());
        // Copies the live flag, bitmap, yaw, roll, pitch and score one by one into the public
        // MLLivenessCaptureResult, so listeners never receive the internal CaptureResult type.
        MLLivenessCaptureResult livenessResult = new MLLivenessCaptureResult.ResultBuilder()
                .setLive(result.isLive())
                .setBitmap(result.getBitmap())
                .setYaw(result.getYaw())
                .setRoll(result.getRoll())
                .setPitch(result.getPitch())
                .setScore(result.getScore())
                .build();
        MLLivenessDetectView.getListener(view).onCompleted(livenessResult);
    }

    @Override
    public void onInfo(int info, Bundle bundle) {
        MLLivenessDetectView.getListener(view).onInfo(info, bundle);
    }

    @Override
    public void onStateChange(int state, Bundle bundle) {
        SmartLog.i("MLLivenessSurfaceView", "onStateChange : " + state);
        // When state equals 2, the view's own onFaceDetected hook runs first; the listener is
        // still told of every state, 2 included.
        if (2 == state) {
            MLLivenessDetectView.onFaceDetected(view);
        }
        MLLivenessDetectView.getListener(view).onStateChange(state, bundle);
    }

    @Override
    public void onCaptureError(String errorMessage) {
        // Errors are only logged here; the view's listener gets no call for them.
        SmartLog.i("MLLivenessSurfaceView", "onCaptureError : " + errorMessage);
    }
}
