/*
 * Contract for cache cleaning: cleanCache answers through onClearResult and getCacheSize through
 * onCalCacheSizeResult on the nested view interface.
 */
package com.brirato.dingdong.my.presenter;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;

public interface ICacheCleanerPresenter extends MvpPresenter<ICacheCleanerPresenter.CacheCleanerMVPView> {

    void cleanCache();

    void getCacheSize();

    interface CacheCleanerMVPView extends MvpView {

        void onClearResult(boolean result);

        void onCalCacheSizeResult(long size);
    }
}
