/*
 * Pages app icons for a ViewPager. Each page is one inner list rendered as a grid by
 * VerticalIconTextAdapter, and the inflated page view itself is the key that the pager tracks. A
 * tap on the entry named 添加 opens the app classification screen. Any other tap is tracked and, if
 * DingDongUtil allows the app, opens the web screen with the app's mobile link.
 */
package com.brirato.dingdong.work.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.biz.SensorsHelper;
import com.brirato.dingdong.util.DingDongUtil;
import com.brirato.module_work.R;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.AppInfoBean;

import java.util.ArrayList;

public class IndicatorViewPagerAdapter extends PagerAdapter {
    //每页的应用列表
    public final ArrayList<ArrayList<AppInfoBean>> pages = new ArrayList<>();


    /**
     * Copies the outer list, so later changes to the caller's outer list don't change the page
     * count. The inner page lists are still the same objects.
     */
    public IndicatorViewPagerAdapter(ArrayList<ArrayList<AppInfoBean>> pages) {
        this.pages.addAll(pages);
    }

    // 表示当前有多少个页面，用于刷新页面，一般返回集合的长度
    @Override
    public int getCount() {
        // The pager creates pages 0 to size minus 1 from this count.
        return pages.size();
    }

    /**
     * 判断当前的View视图是否来自对象
     *
     * @param view   The view to be checked
     * @param object The object to be checked
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so identity comparison is enough here.
        return view == object;
    }

    /**
     * 类似BaseAdapter中的getView
     *
     * @param container A ViewGroup in which the View hierarchy will be displayed
     * @param position  当前的角标
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        //根据条目布局，拿到view视图
        View view = LayoutInflater
                .from(container.getContext())
                .inflate(R.layout.item_work_app, container, false);

        // Every page is inflated with its own RecyclerView and adapter, and nothing is reused
        // between pages.
        RecyclerView rvApplication = view.findViewById(R.id.rvApplication);
        rvApplication.setLayoutManager(VerticalIconTextAdapter.getRecommendLayoutManager(view.getContext()));
        VerticalIconTextAdapter adapter = new VerticalIconTextAdapter(pages.get(position));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {

                // Repeated fast taps are ignored, so a double tap does not navigate twice.
                if(FastClickUtil.isFastClick()) {
                    return;
                }

                // position is the page captured from instantiateItem, and i is the tapped index
                // within that page's list.
                AppInfoBean item = pages.get(position).get(i);
                // The entry whose name equals this literal is treated as the add tile and is
                // routed instead of being tracked.
                if (TextUtils.equals("添加", item.getAppName())) {
                    ARouter.getInstance().build("/work/appClassification").navigation();
                } else {
                    // The click is tracked before the clickable check, so taps on apps that
                    // appCanClick rejects are still recorded.
                    SensorsHelper.INSTANCE.trackAppClick(item.getId(), item.getSpringAppName(), item.getAppName());
                    if (DingDongUtil.appCanClick(item)) {
                        Bundle extras = new Bundle();
                        // The web screen receives the link under the INTENT_PLUGIN_WEB_URL key.
                        extras.putString("INTENT_PLUGIN_WEB_URL", item.getMobileLink());
                        ARouter.getInstance()
                                .build("/web/comweb")
                                .with(extras)
                                .navigation();

                    }
                }
            }
        });
        rvApplication.setAdapter(adapter);


        //将view对象添加到容器中
        container.addView(view);
        // The view is returned as the key that isViewFromObject and destroyItem later receive.
        return view;


    }

    //当这个页面不再使用的时候就销毁
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }
}
