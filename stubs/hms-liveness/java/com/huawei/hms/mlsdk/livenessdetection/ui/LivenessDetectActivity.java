/*
 * Stand-in for Huawei ML Kit liveness detection (served only from Huawei's repository; the camera is a
 * device): the detection screen MLLivenessCapture starts: the detection view under a mask with a hint,
 * and a tips line. Results go through LivenessCaptureCallback to MLLivenessCapture's caller; Back asks
 * whether to quit, and quitting reports a failure.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.view.LivenessOverlayView;

public class LivenessDetectActivity extends Activity {

    private static final String TAG = "LivenessDetectActivity";

    private LivenessOverlayView overlayView;
    private TextView tipsTextView;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(new MLLivenessDetectView(this, new LivenessCaptureCallback(this)),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayView = new LivenessOverlayView(this);
        overlayView.setBackgroundColor(isNightMode(this) ? Color.BLACK : Color.WHITE);
        root.addView(overlayView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tipsTextView = new TextView(this);
        tipsTextView.setGravity(Gravity.CENTER);
        tipsTextView.setTextColor(isNightMode(this) ? Color.WHITE : Color.DKGRAY);
        FrameLayout.LayoutParams tipsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        tipsParams.bottomMargin = (int) (96 * getResources().getDisplayMetrics().density);
        root.addView(tipsTextView, tipsParams);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (dialog == null) {
            AlertDialog d = new AlertDialog.Builder(this)
                    .setMessage("确定退出检测吗？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            d.setOnShowListener(x -> d.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new DismissClickListener(this)));
            dialog = d;
        }
        dialog.show();
    }

    public static LivenessOverlayView getOverlayView(LivenessDetectActivity activity) {
        return activity.overlayView;
    }

    public static TextView getTipsTextView(LivenessDetectActivity activity) {
        return activity.tipsTextView;
    }

    public static Dialog getDialog(LivenessDetectActivity activity) {
        return activity.dialog;
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
