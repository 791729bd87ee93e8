/*
 * Shows the app's cache size and clears it with one button. initView attaches a presenter, tints
 * the button text and progress spinner with the skin's main color, and asks for the size. The size
 * callback sets hasCache and styles the button as active or grey. A tap starts cleaning only while
 * hasCache is true. The clear callback hides the spinner, restores the label, and on success asks
 * for the size again, which updates hasCache and the style.
 */
package com.brirato.dingdong.my.ui.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.ActivityClearCacheBinding;
import com.brirato.dingdong.my.presenter.CacheCleanerPresenter;
import com.brirato.dingdong.my.presenter.ICacheCleanerPresenter;
import com.taltatia.library_base.utils.DrawableHelper;
import com.taltatia.library_base.utils.FastClickUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 清理缓存
 */
@Route(path = "/my/clearCache")
public class ClearCacheActivity extends IBaseActivity<ActivityClearCacheBinding> implements View.OnClickListener, ICacheCleanerPresenter.CacheCleanerMVPView {

    public ICacheCleanerPresenter presenter;

    /**
     * Stays false until the first size result, so taps before that are ignored.
     */
    public boolean hasCache;


    /**
     * Shows the spinner and the "cleaning" label before the presenter starts, then shows a toast.
     */
    public final void startCleaning() {
        viewBinding.pb.setVisibility(View.VISIBLE);
        viewBinding.tvClear.setText("缓存清理中");
        presenter.cleanCache();
        showMessage(R.string.my_cache_is_cleaning);
    }

    public final void refreshCacheSize() {
        presenter.getCacheSize();
    }

    @Override
    public void initView()
    {
        presenter = new CacheCleanerPresenter(new CompositeDisposable());
        presenter.onAttach(this);
        viewBinding.clClear.setOnClickListener(this);
        viewBinding.tvClear.setTextColor(SkinUtil.getMainColor());
        // SRC_IN tints only the drawn pixels of the spinner, so its shape keeps its transparency.
        Drawable mDrawable = viewBinding.pb.getIndeterminateDrawable();
        mDrawable.setColorFilter(SkinUtil.getMainColor(), PorterDuff.Mode.SRC_IN);
        viewBinding.pb.setIndeterminateDrawable(mDrawable);
        refreshCacheSize();
    }

    @Override
    public void onCalCacheSizeResult(long size)
    {
        // Any size of zero or less counts as no cache: the button outline and text turn grey, and
        // taps are ignored.
        if (size > 0)
        {
            hasCache = true;
            viewBinding.clClear.setBackground(DrawableHelper.getShapeDrawable(getResources().getColor(R.color.transparent), SkinUtil.getMainColor(), (int) getResources().getDimension(R.dimen.dp_1), getResources().getDimension(R.dimen.dp_10)));
            viewBinding.tvClear.setTextColor(SkinUtil.getMainColor());
        }
        else
        {
            hasCache = false;
            viewBinding.clClear.setBackground(DrawableHelper.getShapeDrawable(getResources().getColor(R.color.transparent), getResources().getColor(R.color.color_CFD3D6), (int) getResources().getDimension(R.dimen.dp_1), getResources().getDimension(R.dimen.dp_10)));
            viewBinding.tvClear.setTextColor(getResources().getColor(R.color.color_CFD3D6));
        }
        // The size text is set in both cases, so a zero size is still shown in readable form.
        viewBinding.tvSize.setText(Regular.size2description(size));
    }

    @Override
    public void onClearResult(boolean success)
    {
        viewBinding.pb.setVisibility(View.GONE);
        viewBinding.tvClear.setText("一键清理");
        if (success)
        {
            showMessage(R.string.my_cache_clear_success);
            // A fresh size request after success updates hasCache and the button style. On failure
            // the old size and hasCache stay, so the button stays usable for another try.
            refreshCacheSize();
        }
        else
        {
            showMessage(R.string.clear_fail);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Taps are acted on only while there is cache to clear.
        if (v == viewBinding.clClear
                && hasCache) {
            startCleaning();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ActivityClearCacheBinding getViewBinding(LayoutInflater inflater) {
        return ActivityClearCacheBinding.inflate(inflater);
    }
}
