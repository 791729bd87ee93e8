// Stand-in for the ms banner library (com.ms.banner): a view showing one page at a time, made by a
// BannerViewHolder from the data list, moving to the next page every few seconds when auto play is on.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY_MS = 3000;

    private final List<Object> pages = new ArrayList<>();
    private BannerViewHolder<Object> holder;
    private boolean autoPlay;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % pages.size());
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Banner setPages(List<T> data, BannerViewHolder<T> holder) {
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        this.holder = (BannerViewHolder<Object>) holder;
        return this;
    }

    /** Shows the first page; with auto play on and more than one page, turns them in a loop. */
    public Banner start() {
        removeCallbacks(next);
        if (holder == null || pages.isEmpty()) {
            return this;
        }
        show(0);
        if (autoPlay && pages.size() > 1) {
            postDelayed(next, DELAY_MS);
        }
        return this;
    }

    public int getCurrentItem() {
        return current;
    }

    private void show(int position) {
        current = position;
        removeAllViews();
        addView(holder.createView(getContext(), position, pages.get(position)));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
