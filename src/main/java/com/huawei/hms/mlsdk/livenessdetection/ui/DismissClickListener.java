/*
 * Handles a click by dismissing the activity's dialog, reporting failure code 11403 to the shared
 * capture instance, and then finishing the activity.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.view.View;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;

public class DismissClickListener implements View.OnClickListener  {
    public final LivenessDetectActivity activity;

    public DismissClickListener(LivenessDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LivenessDetectActivity.getDialog(activity).dismiss();
        MLLivenessCapture.getInstance().notifyFailure(11403);
        activity.finish();
    }
}
