/*
 * Contract for the version presenter: fetching the latest release info and starting an app-package
 * download.
 */
package com.brirato.dingdong.ui.main.my.setting.version;

import com.taltatia.library_base.base.MvpPresenter;

public interface CheckVersionMvpPresenter<V extends CheckVersionMvpView> extends MvpPresenter<V> {
    void getVersion();
    void update(String url, boolean isForce);
}
