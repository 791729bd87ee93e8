/*
 * Stand-in for zxing-lite 1.x (com.king.zxing 1.x is not served by Maven Central): runs the scan screen. It
 * opens the device camera (android.hardware.Camera) while the screen is resumed and its surface exists,
 * shows the preview on the SurfaceView, decodes preview frames with zxing core (the part under the
 * viewfinder square, or the whole frame with fullScreenScan) and hands each decoded text to the
 * OnCaptureCallback; if the callback does not handle it, the text is set as the activity's result
 * (extra SCAN_RESULT) and the activity finishes. Without continuousScan, decoding stops after the first code.
 * The torch view switches the flash light; a two-finger pinch zooms. Without a camera nothing is decoded.
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.king.zxing.util.CodeUtils;

import java.io.IOException;
import java.util.List;

public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CaptureHelper";
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View torchView;
    private final Handler main = new Handler(Looper.getMainLooper());

    private OnCaptureCallback callback;
    private boolean continuousScan;
    private boolean fullScreenScan;

    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decoder;
    private boolean surfaceReady;
    private boolean resumed;
    private boolean decoding;
    private boolean done;
    private boolean torchOn;
    private float pinchDistance;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.torchView = ivTorch;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    public void onCreate() {
        surfaceView.getHolder().addCallback(this);
        if (torchView != null) {
            torchView.setOnClickListener(v -> setTorch(!torchOn));
        }
    }

    public void onResume() {
        resumed = true;
        done = false;
        if (surfaceReady) {
            openCamera(surfaceView.getHolder());
        }
    }

    public void onPause() {
        resumed = false;
        closeCamera();
    }

    public void onDestroy() {
        closeCamera();
        surfaceView.getHolder().removeCallback(this);
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decoder = null;
        }
    }

    /** Two-finger pinch: spreading zooms in, pinching zooms out. */
    public boolean onTouchEvent(MotionEvent event) {
        if (camera == null || event == null || event.getPointerCount() < 2) {
            return false;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                pinchDistance = distance;
                return true;
            case MotionEvent.ACTION_MOVE:
                float step = 10 * surfaceView.getResources().getDisplayMetrics().density;
                if (Math.abs(distance - pinchDistance) >= step) {
                    zoom(distance > pinchDistance ? 1 : -1);
                    pinchDistance = distance;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (resumed) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.w(TAG, "no camera", e);
            camera = null;
        }
        if (camera == null) {
            return;
        }
        try {
            // The angle is fixed at 90 degrees, and decodeArea's mapping from screen to frame
            // assumes this turn. The library instead works the angle out from the display's
            // rotation.
            camera.setDisplayOrientation(90);
            Camera.Parameters params = camera.getParameters();
            List<String> focus = params.getSupportedFocusModes();
            if (focus != null && focus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(params);
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "camera preview failed", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException ignored) {
            // already stopped
        }
        camera.release();
        camera = null;
        torchOn = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (data == null || decoding || done || !resumed) {
            return;
        }
        Camera.Size size;
        try {
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        Rect area = decodeArea(size.width, size.height);
        decoding = true;
        byte[] frame = data.clone();
        int width = size.width;
        int height = size.height;
        decoder().post(() -> {
            String text = null;
            try {
                text = CodeUtils.decode(new PlanarYUVLuminanceSource(frame, width, height,
                        area.left, area.top, area.width(), area.height(), false));
            } catch (RuntimeException e) {
                Log.w(TAG, "decode failed", e);
            }
            String result = text;
            main.post(() -> {
                decoding = false;
                if (result != null && resumed && !done) {
                    deliver(result);
                }
            });
        });
    }

    /** Part of a landscape camera frame to decode: all of it, or the part under the viewfinder square. */
    private Rect decodeArea(int frameWidth, int frameHeight) {
        if (fullScreenScan || viewfinderView == null || viewfinderView.getWidth() == 0
                || surfaceView.getWidth() == 0 || surfaceView.getHeight() == 0) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        Rect square = viewfinderView.getFrame();
        // the preview is turned by 90 degrees on screen: screen x runs along frame y, screen y along frame x
        float sx = frameWidth / (float) surfaceView.getHeight();
        float sy = frameHeight / (float) surfaceView.getWidth();
        Rect r = new Rect((int) (square.top * sx), (int) (square.left * sy),
                (int) (square.bottom * sx), (int) (square.right * sy));
        if (!r.intersect(0, 0, frameWidth, frameHeight) || r.isEmpty()) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        return r;
    }

    private void deliver(String text) {
        if (!continuousScan) {
            done = true;
        }
        boolean handled = callback != null && callback.onResultCallback(text);
        if (!handled) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
            activity.finish();
        }
    }

    private Handler decoder() {
        if (decoder == null) {
            decodeThread = new HandlerThread("zxing-decode");
            decodeThread.start();
            decoder = new Handler(decodeThread.getLooper());
        }
        return decoder;
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                params.setFlashMode(mode);
                camera.setParameters(params);
                torchOn = on;
                if (torchView != null) {
                    torchView.setSelected(on);
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "torch failed", e);
        }
    }

    private void zoom(int direction) {
        try {
            Camera.Parameters params = camera.getParameters();
            if (!params.isZoomSupported()) {
                return;
            }
            int z = Math.max(0, Math.min(params.getMaxZoom(), params.getZoom() + direction));
            params.setZoom(z);
            camera.setParameters(params);
        } catch (RuntimeException e) {
            Log.w(TAG, "zoom failed", e);
        }
    }
}
