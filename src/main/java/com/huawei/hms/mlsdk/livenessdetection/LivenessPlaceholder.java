/*
 * Declares an empty public class, holding no fields or methods.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public class LivenessPlaceholder {
}
