/*
 * Stand-in for the picture preview library (com.previewlibrary, not served by Maven Central): collects what
 * to preview and how, and starts GPreviewActivity with it.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    /** How the position among the pictures is shown: dots, or "2/5". */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_DATA, new ArrayList<Parcelable>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.KEY_INDEX, index);
        return this;
    }

    /** A tap on the picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** Only the current picture is shown, without paging to the others. */
    public GPreviewBuilder setSingleShowType(boolean single) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_SHOW, single);
        return this;
    }

    /** Dragging the picture up or down far enough closes the preview. */
    public GPreviewBuilder setDrag(boolean drag) {
        intent.putExtra(GPreviewActivity.KEY_DRAG, drag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.KEY_TYPE, type.name());
        return this;
    }

    public GPreviewBuilder setOnVideoPlayerListener(VideoClickListener listener) {
        GPreviewActivity.videoClickListener = listener;
        return this;
    }

    public void start() {
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
