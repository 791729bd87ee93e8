/*
 * Stand-in for Huawei ML Kit liveness detection (served only from Huawei's repository): the outcome of one
 * capture: whether the face was live, its score and head angles, and the picture taken.
 */
package com.huawei.hms.mlsdk.livenessdetection.l;

import android.graphics.Bitmap;

public class CaptureResult {

    private final boolean live;
    private final float score;
    private final float pitch;
    private final float roll;
    private final float yaw;
    private final Bitmap bitmap;

    public CaptureResult(boolean live, float score, float pitch, float roll, float yaw, Bitmap bitmap) {
        this.live = live;
        this.score = score;
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
        this.bitmap = bitmap;
    }

    public boolean isLive() {
        return live;
    }

    public float getScore() {
        return score;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public float getYaw() {
        return yaw;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return "CaptureResult{live=" + live + ", score=" + score + ", pitch=" + pitch + ", roll=" + roll
                + ", yaw=" + yaw + ", bitmap=" + (bitmap != null) + "}";
    }
}
