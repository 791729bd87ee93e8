/*
 * Stand-in for Huawei ML Kit liveness detection (served only from Huawei's repository): the margins around
 * the face frame, as fractions of the preview's width and height.
 */
package com.huawei.hms.mlsdk.livenessdetection.l;

public final class FaceRatioConfig {

    private static final FaceRatioConfig INSTANCE = new FaceRatioConfig();

    private float widthRatio;
    private float heightRatio;

    private FaceRatioConfig() {
    }

    public static FaceRatioConfig getInstance() {
        return INSTANCE;
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }
}
