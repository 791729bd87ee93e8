/*
 * Presenter contract for fetching version info and updating from a file path.
 */
package com.brirato.dingdong.biz;

import com.taltatia.library_base.base.MvpPresenter;

public interface CheckVersionMvpPresenter<V extends CheckVersionMvpView> extends MvpPresenter<V> {
    void getVersion();
    void update(String filePath, boolean isDownload);
}
