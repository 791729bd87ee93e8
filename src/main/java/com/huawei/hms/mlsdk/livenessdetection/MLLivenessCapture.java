package com.huawei.hms.mlsdk.livenessdetection;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.ui.LivenessDetectActivity;

/**
 * The class is a public class for face liveness detection. It is used to connect an app to the liveness detection
 * capabilities of the Liveness SDK, and offers you a series of APIs for using these capabilities.
 *
 */
public final class MLLivenessCapture {
    private static final String TAG = MLLivenessCapture.class.getSimpleName();

    private MLLivenessCaptureConfig config;

    /**
     * Only one callback is held. Each startDetect call replaces it, so results always go to the
     * most recent caller.
     */
    private Callback callback;

    private MLLivenessCapture() {
        // The default config comes from the Builder with type 0, mask and sunglasses detection
        // off, and options 0.
        this.config = new MLLivenessCaptureConfig.Builder().build();
    }

    public static class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first loaded.
         */
        private static MLLivenessCapture INSTANCE = new MLLivenessCapture();

        public static MLLivenessCapture get() {
            return INSTANCE;
        }
    }

    /**
     * Obtain the singleton instance of the {@link MLLivenessCapture} class.
     *
     * @return {@link MLLivenessCapture}
     */
    @KeepOriginal
    public static synchronized MLLivenessCapture getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Obtain the configuration information of current liveness detection.
     *
     * @return {@link MLLivenessCaptureConfig}
     */
    public MLLivenessCaptureConfig getConfig() {
        return this.config;
    }

    /**
     * Set parameters based on configuration of the {@code config} parameter.
     *
     * @param config {@link MLLivenessCaptureConfig}
     */
    @KeepOriginal
    public void setConfig(MLLivenessCaptureConfig config) {
        // Stored as given. Null is not rejected, so getConfig returns whatever was last set.
        this.config = config;
    }

    @KeepOriginal
    public interface Callback {
        /**
         * This method is called when liveness detection succeeds.
         *
         * @param result detection result
         */
        void onSuccess(MLLivenessCaptureResult result);

        /**
         * This method is called when liveness detection fails.
         *
         * @param errCode error code when the liveness detection fails
         */
        void onFailure(int errCode);
    }

    /**
     * Start UI activity for liveness detection, set the callback. Fails with error code 11401 if the camera
     * permission has not been granted.
     *
     * @param activity The current activity of the host
     * @param callback Callback receiving the detection result
     */
    @KeepOriginal
    public void startDetect(Activity activity, Callback callback) {
        // Stored before the permission check, so a later notifyFailure also reaches this callback
        // when permission is denied.
        this.callback = callback;
        Context context = activity.getBaseContext();
        String[] permission = new String[] {Manifest.permission.CAMERA};
        PackageManager pkgManager = context.getPackageManager();
        String pkgName = context.getPackageName();
        boolean hasPermission = true;
        for (int index = 0; index < permission.length; index++) {
            int result = pkgManager.checkPermission(permission[index], pkgName);
            // The first denied permission ends the loop.
            if (result == PackageManager.PERMISSION_DENIED) {
                hasPermission = false;
                break;
            }
        }
        if (!hasPermission) {
            SmartLog.e(TAG, "need CAMERA permission");
            if (callback != null) {
                // A denial is reported synchronously, inside startDetect, and no activity is
                // started. With a null callback it is only logged.
                callback.onFailure(11401);
            }
            return;
        }
        // The activity is started without extras or a request code.
        Intent intent = new Intent(activity, LivenessDetectActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Forwards to the stored callback and does nothing when none was given.
     */
    public void notifySuccess(MLLivenessCaptureResult result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void notifyFailure(int errCode) {
        if (callback != null) {
            callback.onFailure(errCode);
        }
    }

}
