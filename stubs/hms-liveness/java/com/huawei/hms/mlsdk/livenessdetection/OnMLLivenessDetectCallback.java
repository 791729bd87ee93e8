/*
 * Stand-in for Huawei ML Kit liveness detection (served only from Huawei's repository): what the detection
 * view reports.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.os.Bundle;

public interface OnMLLivenessDetectCallback {
    void onCompleted(MLLivenessCaptureResult result);

    void onError(int error);

    void onInfo(int infoCode, Bundle bundle);

    void onStateChange(int state, Bundle bundle);
}
