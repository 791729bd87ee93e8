/*
 * A preview entry that carries an image path and its thumbnail's screen bounds and can be sent
 * through a Parcel. It never reports a video URL.
 */
package com.previewlibrary;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class PreviewObjectItem implements IThumbViewInfo{
    public String url;

    /**
     * Null until setBounds runs; after unparcelling it is null again if it was null when written.
     */
    public Rect mBounds;// 缩略图坐标


    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Nullable
    @Override
    public String getUrl() {
        return url;
    }

    /**
     * 非视频项，始终返回null
     */
    @Nullable
    @Override
    public String getVideoUrl() {
        return null;
    }

    /**
     * 设置缩略图坐标
     *
     * @param bounds 起始坐标点
     */
    @Override
    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    public void setPath(String path) {
        this.url = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes url then bounds, and createFromParcel reads them back in this same order; the two
        // must stay in step.
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, 0);
    }

    public PreviewObjectItem() {
    }

    public static final Parcelable.Creator<PreviewObjectItem> CREATOR = new Parcelable.Creator<PreviewObjectItem>() {
        @Override
        public PreviewObjectItem createFromParcel(Parcel source) {
            PreviewObjectItem item = new PreviewObjectItem();
            item.setPath(source.readString());
            // Rect's class loader is passed so the framework can recreate the Rect from the
            // parcel.
            item.setBounds(source.readParcelable(Rect.class.getClassLoader()));
            return item;
        }

        @Override
        public PreviewObjectItem[] newArray(int size) {
            return new PreviewObjectItem[size];
        }
    };
}
