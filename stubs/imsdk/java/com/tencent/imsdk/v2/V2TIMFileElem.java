// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): file element. There is no cloud storage:
// the file stays at its local path and its URL is that path as a file: URL.
package com.tencent.imsdk.v2;

import java.io.File;

public class V2TIMFileElem extends V2TIMElem {
    private final String path;
    private final String fileName;
    private final long fileSize;

    V2TIMFileElem(String path, String fileName, long fileSize) {
        this.path = path;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        if (path != null && new File(path).exists()) {
            String url = new File(path).toURI().toString();
            V2TIMManager.deliver(() -> callback.onSuccess(url));
        } else {
            V2TIMManager.deliver(() -> callback.onError(V2TIMErrors.ERR_FILE_NOT_FOUND, "file not found: " + path));
        }
    }

    @Override
    V2TIMElem copy() {
        return new V2TIMFileElem(path, fileName, fileSize);
    }
}
