/*
 * Stand-in for zxing-lite 1.x (com.king.zxing 1.x is not served by Maven Central): told the text of each code
 * decoded from the camera; returning true means the caller has handled it.
 */
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
