/*
 * Holds one liveness detection outcome: a live flag, the captured bitmap, a score and the head
 * angles yaw, pitch and roll. Instances come only from ResultBuilder, whose build copies each
 * builder field into a new result, and the getters then only read those fields.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * This class is used to save the result of liveness detection.
 *
 */
@KeepOriginal
public final class MLLivenessCaptureResult {
    private boolean isLive; // 是否为活体
    private Bitmap bitmap; // 活体图片
    private float score;
    private float yaw;
    private float pitch;
    private float roll;

    /**
     * Private, so ResultBuilder.build inside this class is the only way to create an instance.
     */
    private MLLivenessCaptureResult() {
        super();
    }

    /**
     * Obtain the image captured during liveness detection.
     *
     * @return Bitmap
     */
    @KeepOriginal
    public Bitmap getBitmap() {
        return bitmap;
    }

    @KeepOriginal
    public float getPitch() {
        return pitch;
    }

    @KeepOriginal
    public float getRoll() {
        return roll;
    }

    @KeepOriginal
    public float getScore() {
        return score;
    }

    @KeepOriginal
    public float getYaw() {
        return yaw;
    }

    /**
     * Check whether the detected face is live.
     *
     * @return true or false
     */
    @KeepOriginal
    public boolean isLive() {
        return isLive;
    }

    /**
     * Leaves out the bitmap, so a logged result shows only the flag, the score and the three
     * angles.
     */
    @Override
    public String toString() {
        return "MLLivenessCaptureResult{" + "isLive=" + isLive + ", score=" + score + ", yaw=" + yaw + ", pitch="
            + pitch + ", roll=" + roll + '}';
    }

    /**
     * Setters may be called in any order, and each returns the same builder for chaining; any
     * value never set keeps the Java default of false, 0.0f or a null bitmap.
     */
    public static final class ResultBuilder {
        private boolean live;
        private Bitmap bitmap;
        private float score;
        private float yaw;
        private float pitch;
        private float roll;

        public MLLivenessCaptureResult.ResultBuilder setLive(boolean live) {
            this.live = live;
            return this;
        }

        public MLLivenessCaptureResult.ResultBuilder setRoll(float roll) {
            this.roll = roll;
            return this;
        }

        public MLLivenessCaptureResult.ResultBuilder setScore(float score) {
            this.score = score;
            return this;
        }

        public MLLivenessCaptureResult.ResultBuilder setYaw(float yaw) {
            this.yaw = yaw;
            return this;
        }

        public MLLivenessCaptureResult.ResultBuilder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public MLLivenessCaptureResult.ResultBuilder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        /**
         * Each call makes a new result from the builder's current values, so one builder can
         * produce several results; the bitmap reference is shared with them, not duplicated.
         */
        public MLLivenessCaptureResult build() {
            MLLivenessCaptureResult result = new MLLivenessCaptureResult();
            result.isLive = this.live;
            result.bitmap = this.bitmap;
            result.score = this.score;
            result.yaw = this.yaw;
            result.pitch = this.pitch;
            result.roll = this.roll;
            return result;
        }
    }
}
