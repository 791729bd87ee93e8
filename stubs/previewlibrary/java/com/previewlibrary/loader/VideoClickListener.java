/*
 * Stand-in for the picture preview library (com.previewlibrary, not served by Maven Central): told when the
 * play button of a previewed video is tapped.
 */
package com.previewlibrary.loader;

public interface VideoClickListener {
    void onPlayerVideo(String url);
}
