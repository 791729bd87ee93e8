// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): video element (local paths, no upload).
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK element, this stub has no UUIDs, file sizes, URL lookups or downloads, only the
 * paths given at creation.
 */
public class V2TIMVideoElem extends V2TIMElem {
    private String videoPath;
    private String snapshotPath;
    private int duration;
    private int snapshotWidth;
    private int snapshotHeight;

    V2TIMVideoElem(String videoPath, String snapshotPath, int duration, int snapshotWidth, int snapshotHeight) {
        this.videoPath = videoPath;
        this.snapshotPath = snapshotPath;
        this.duration = duration;
        this.snapshotWidth = snapshotWidth;
        this.snapshotHeight = snapshotHeight;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public int getDuration() {
        return duration;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    @Override
    V2TIMElem copy() {
        return new V2TIMVideoElem(videoPath, snapshotPath, duration, snapshotWidth, snapshotHeight);
    }
}
