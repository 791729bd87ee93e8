/*
 * Stand-in for Huawei ML Kit liveness detection (served only from Huawei's repository): what the detector
 * reports about a capture.
 */
package com.huawei.hms.mlsdk.livenessdetection.l;

import android.os.Bundle;

public interface CaptureListener {
    void onCaptureCompleted(CaptureResult result);

    void onCaptureError(String errorMessage);

    void onInfo(int info, Bundle bundle);

    void onStateChange(int state, Bundle bundle);
}
