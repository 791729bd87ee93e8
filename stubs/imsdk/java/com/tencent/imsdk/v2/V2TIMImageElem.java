// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): image element. There is no cloud storage:
// the image stays at its local path, which is also its URL.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    private String path;
    /**
     * Holds a single entry, whereas the Tencent SDK lists an original, a large and a thumbnail
     * image for an image that has been sent.
     */
    private final List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    void setPath(String path, int width, int height, long size) {
        this.path = path;
        imageList.clear();
        imageList.add(new V2TIMImage(path, width, height, size));
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    @Override
    V2TIMElem copy() {
        V2TIMImageElem e = new V2TIMImageElem();
        e.path = path;
        e.imageList.addAll(imageList);
        return e;
    }

    public static class V2TIMImage implements Serializable {
        private final String url;
        private final int width;
        private final int height;
        private final long size;

        V2TIMImage(String url, int width, int height, long size) {
            this.url = url;
            this.width = width;
            this.height = height;
            this.size = size;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long getSize() {
            return size;
        }
    }
}
