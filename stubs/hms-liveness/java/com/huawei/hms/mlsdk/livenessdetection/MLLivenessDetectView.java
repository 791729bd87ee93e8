/*
 * Stand-in for Huawei ML Kit liveness detection (served only from Huawei's repository; the camera is a
 * device): the detection view, a camera preview surface. Once the surface exists it opens the stand-in
 * camera, sizes the preview (PreviewLayoutTask) and runs the detection; with no frames from the camera
 * there is no live face, so it reports a "not live" result (score 0) through its callback.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.mlsdk.livenessdetection.l.CaptureResult;

import java.util.concurrent.CountDownLatch;

public class MLLivenessDetectView extends FrameLayout {

    private static CountDownLatch latch = new CountDownLatch(1);

    private final OnMLLivenessDetectCallback listener;
    private final SurfaceView surfaceView;
    private final CameraManager camera = new CameraManager();
    private boolean surfaceCreated;
    /** Set when the detector reports a face (state 2); the stand-in camera never shows one. */
    private boolean faceDetected;
    private Point previewSize = new Point();
    private int previewHeight;

    public MLLivenessDetectView(Context context, OnMLLivenessDetectCallback listener) {
        super(context);
        this.listener = listener;
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceCallback(this));
    }

    public static SurfaceView getSurfaceView(MLLivenessDetectView view) {
        return view.surfaceView;
    }

    public static OnMLLivenessDetectCallback getListener(MLLivenessDetectView view) {
        return view.listener;
    }

    public static Context getContext(MLLivenessDetectView view) {
        return view.getContext();
    }

    public static boolean isSurfaceCreated(MLLivenessDetectView view) {
        return view.surfaceCreated;
    }

    public static void setSurfaceCreated(MLLivenessDetectView view, boolean created) {
        view.surfaceCreated = created;
    }

    public static Point getPreviewSize(MLLivenessDetectView view) {
        return view.previewSize;
    }

    public static void setPreviewSize(MLLivenessDetectView view, Point size) {
        view.previewSize = size;
    }

    public static void setPreviewHeight(MLLivenessDetectView view, int height) {
        view.previewHeight = height;
    }

    /** The frame the face is looked for in: a centred square of 60% of the view's width. */
    public static Rect getFaceRect(MLLivenessDetectView view) {
        int w = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int h = view.previewHeight > 0 ? view.previewHeight : (view.getHeight() > 0 ? view.getHeight() : w);
        int side = w * 3 / 5;
        int left = (w - side) / 2;
        int top = Math.max(0, (h - side) / 2);
        return new Rect(left, top, left + side, top + side);
    }

    /** Released once the preview has been laid out. */
    public static CountDownLatch getLatch() {
        return latch;
    }

    public static void onFaceDetected(MLLivenessDetectView view) {
        view.faceDetected = true;
    }

    public static void startCamera(MLLivenessDetectView view, SurfaceHolder holder) {
        latch = new CountDownLatch(1);
        view.camera.open(holder, view.getWidth(), view.getHeight(), new PreviewSizeListener(view));
    }

    /** Lays the preview out, then runs the detection on what the camera gave: nothing, so not live. */
    public void onPreviewSizeReady() {
        post(new PreviewLayoutTask(this));
        post(() -> new CaptureCallbackAdapter(this).onCaptureCompleted(
                new CaptureResult(false, 0f, 0f, 0f, 0f, null)));
    }
}
