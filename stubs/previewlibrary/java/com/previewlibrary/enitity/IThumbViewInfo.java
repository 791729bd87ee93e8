/*
 * Stand-in for the picture preview library (com.previewlibrary, ZoomPreviewPicture; not served by Maven
 * Central): one picture (or video) to preview, with the screen bounds of its thumbnail.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();

    void setBounds(Rect bounds);
}
