package com.huawei.hms.mlsdk.livenessdetection;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * This class is used to set parameters for liveness detection.
 *
 */
public final class MLLivenessCaptureConfig {
    /**
     * Detect the mask.
     */
    @KeepOriginal
    public static final int DETECT_MASK = 1;

    private boolean switchMask;

    private boolean switchSunglass;

    private int type;

    private int options;

    /**
     * The flags are taken as given, not derived from options, so a direct call can pass flags that
     * disagree with options.
     */
    public MLLivenessCaptureConfig(int type, boolean switchMask, boolean switchSunglass, int options) {
        this.type = type;
        this.switchMask = switchMask;
        this.switchSunglass = switchSunglass;
        this.options = options;
    }

    /**
     * Obtain the option bits for liveness detection.
     *
     * @return Options
     */
    public int getOptions() {
        return options;
    }

    /**
     * Obtain the type for liveness detection.
     *
     * @return int. The default value is 0.
     */
    public int getType() {
        return type;
    }

    /**
     * Check whether mask detection is enabled.
     *
     * @return true or false
     */
    public boolean isMask() {
        return switchMask;
    }

    /**
     * Check whether sunglasses detection is enabled.
     *
     * @return true or false
     */
    public boolean isSunglass() {
        return switchSunglass;
    }

    /**
     * Builder class for creating
     * {@link MLLivenessCaptureConfig}
     *
     */
    @KeepOriginal
    public static final class Builder {
        private int type;
        private boolean switchMask;
        private boolean switchSunglass;
        private int options;

        /**
         * options keeps its field default of 0, which matches both flags being false.
         */
        public Builder() {
            this.type = 0;
            this.switchMask = false;
            this.switchSunglass = false;
        }

        /**
         * Set the type for liveness detection.
         *
         * @param type Type of liveness detection.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Set the detection options as bits: bit 1 enables mask detection, bit 2 enables sunglasses detection.
         *
         * @param options Option bits of liveness detection.
         */
        @KeepOriginal
        public Builder setOptions(int options) {
            this.options = options;
            // Bit value 1 turns on mask detection. For example, options 3 turns on both
            // detections, and options 2 turns on sunglasses only.
            this.switchMask = (options & MLLivenessCaptureConfig.DETECT_MASK) == 1;
            // Bit value 2 turns on sunglasses detection. Other bits are kept in options but set no
            // flag.
            this.switchSunglass = (options & 2) == 2;
            return this;
        }

        /**
         * Create an {@link MLLivenessCaptureConfig} instance based on the configuration in the builder.
         *
         * @return class MLLivenessCaptureConfig
         */
        @KeepOriginal
        public MLLivenessCaptureConfig build() {
            // Each call takes a snapshot, so changing the builder afterwards does not affect
            // configs already built.
            return new MLLivenessCaptureConfig(type, switchMask, switchSunglass, options);
        }
    }

}
