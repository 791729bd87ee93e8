/*
 * Stand-in for the picture preview library (com.previewlibrary, not served by Maven Central): the preview
 * screen. The pictures page sideways on a black screen, each loaded by Glide (a play button for videos
 * tells the VideoClickListener); dots or "n/total" show the position; as set by GPreviewBuilder, a tap
 * or a drag closes it.
 */
package com.previewlibrary;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.databinding.ActivityImagePreviewPhotoBinding;
import com.previewlibrary.databinding.FragmentImagePhotoLayoutBinding;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {

    static final String KEY_DATA = "previewlibrary.data";
    static final String KEY_INDEX = "previewlibrary.index";
    static final String KEY_SINGLE_FLING = "previewlibrary.singleFling";
    static final String KEY_SINGLE_SHOW = "previewlibrary.singleShow";
    static final String KEY_DRAG = "previewlibrary.drag";
    static final String KEY_TYPE = "previewlibrary.type";

    static VideoClickListener videoClickListener;

    private ActivityImagePreviewPhotoBinding binding;
    private final List<IThumbViewInfo> items = new ArrayList<>();
    private boolean numberIndicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> data = getIntent().getParcelableArrayListExtra(KEY_DATA);
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        if (data != null) {
            items.addAll(data);
        }
        index = Math.max(0, Math.min(index, items.size() - 1));
        if (getIntent().getBooleanExtra(KEY_SINGLE_SHOW, false) && !items.isEmpty()) {
            IThumbViewInfo only = items.get(index);
            items.clear();
            items.add(only);
            index = 0;
        }
        numberIndicator = GPreviewBuilder.IndicatorType.Number.name().equals(getIntent().getStringExtra(KEY_TYPE));
        boolean tapCloses = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        boolean dragCloses = getIntent().getBooleanExtra(KEY_DRAG, false);

        binding = ActivityImagePreviewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new Pages(tapCloses, dragCloses));
        // Opens straight at the index with no enter animation; the library zooms the picture out
        // of its thumbnail's bounds, but this stub never reads getBounds from the items.
        binding.viewPager.setCurrentItem(index, false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        showPosition(index);
    }

    private void showPosition(int position) {
        boolean several = items.size() > 1;
        binding.bezierBannerView.setVisibility(several && !numberIndicator ? View.VISIBLE : View.GONE);
        binding.ltAddDot.setVisibility(several && numberIndicator ? View.VISIBLE : View.GONE);
        binding.bezierBannerView.setCount(items.size());
        binding.bezierBannerView.setCurrent(position);
        binding.ltAddDot.setText((position + 1) + "/" + items.size());
    }

    private final class Pages extends PagerAdapter {
        private final boolean tapCloses;
        private final boolean dragCloses;

        Pages(boolean tapCloses, boolean dragCloses) {
            this.tapCloses = tapCloses;
            this.dragCloses = dragCloses;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            IThumbViewInfo item = items.get(position);
            FragmentImagePhotoLayoutBinding page = FragmentImagePhotoLayoutBinding.inflate(getLayoutInflater(),
                    container, false);
            String video = item.getVideoUrl();
            page.btnVideo.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);
            page.btnVideo.setOnClickListener(v -> {
                if (videoClickListener != null) {
                    videoClickListener.onPlayerVideo(video);
                }
            });
            if (tapCloses) {
                page.photoView.setOnClickListener(v -> finish());
            }
            page.photoView.setDragToClose(dragCloses, GPreviewActivity.this::finish);
            page.loading.setVisibility(View.VISIBLE);
            Glide.with(GPreviewActivity.this)
                    .load(item.getUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            page.loading.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            page.loading.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(page.photoView);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
