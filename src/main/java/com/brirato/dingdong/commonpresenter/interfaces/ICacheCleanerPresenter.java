/*
 * Contract for a presenter that measures and clears a cache. getCacheSize answers through
 * onCalCacheSizeResult with a long, and cleanCache answers through onClearResult with a boolean.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;

public interface ICacheCleanerPresenter extends MvpPresenter<ICacheCleanerPresenter.CacheCleanerMVPView> {

    void getCacheSize();

    void cleanCache();

    interface CacheCleanerMVPView extends MvpView {

        void onCalCacheSizeResult(long cacheSize);

        void onClearResult(boolean b);
    }
}
