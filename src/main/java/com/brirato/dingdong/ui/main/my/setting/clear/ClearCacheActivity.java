/*
 * Cache-clearing page that shows the cache size and clears the cache when the button is pressed. A
 * CacheCleanerPresenter attached in initView reports back through onCalCacheSizeResult and
 * onClearResult. A successful clear triggers a fresh size request so the label reflects the
 * emptied cache.
 */
package com.brirato.dingdong.ui.main.my.setting.clear;

import android.view.LayoutInflater;
import android.view.View;

import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.commonpresenter.CacheCleanerPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.ICacheCleanerPresenter;
import com.brirato.dingdong.databinding.ActivityClearCacheBinding;
import com.taltatia.library_base.utils.FastClickUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 清除缓存页面
 */
public class ClearCacheActivity extends IBaseActivity<ActivityClearCacheBinding> implements View.OnClickListener,
        ICacheCleanerPresenter.CacheCleanerMVPView {
    @Override
    public ActivityClearCacheBinding getViewBinding(LayoutInflater inflater) {
        return ActivityClearCacheBinding.inflate(inflater);
    }



    private ICacheCleanerPresenter iCacheCleanerPresenter;



    @Override
    protected void initView() {

        iCacheCleanerPresenter = new CacheCleanerPresenter(new CompositeDisposable());
        iCacheCleanerPresenter.onAttach(this);

        viewBinding.btnClear.setOnClickListener(this);
        // This is the initial size request; the presenter answers asynchronously through
        // onCalCacheSizeResult.
        getSize();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == viewBinding.btnClear) {
            clear();
        }
    }

    /**
     * 清空
     */
    private void clear() {
        iCacheCleanerPresenter.cleanCache();
    }

    /**
     * 获取大小
     */
    private void getSize() {
        iCacheCleanerPresenter.getCacheSize();
    }

    @Override
    public void onClearResult(boolean isSuccess) {
        // Only a successful clear re-reads the size; on failure the old figure stays on screen
        // alongside an error message.
        if (isSuccess) {
            showMessage(R.string.clear_complete);
            getSize();
        } else {
            showMessage(R.string.clear_fail);
        }
    }

    @Override
    public void onCalCacheSizeResult(long cacheLength) {
        // Regular.size2description turns the raw length into the displayed text.
        viewBinding.tvSize.setText(Regular.size2description(cacheLength));
    }
}
