/*
 * FrameLayout that wraps a Material TabLayout whose tabs all use the custom tab_item_layout view,
 * with a text label and an indicator view. Styling is read from attributes before inflation.
 * addTab appends to titles, customViews and the TabLayout together, so index i refers to the same
 * tab in all three. Selecting a tab recolours every custom view: the selected one gets
 * selectTextColor and a visible indicator in indicatorColor, and the rest get textColor and an
 * invisible indicator. The optional ViewPager listener does the same work through a weak reference
 * and also moves the pager.
 */
package com.brirato.dingdong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.common.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends FrameLayout {
    public TabLayout tabLayout;

    /**
     * Holds the titles in the order tabs were added. removeAllTabs clears it together with the
     * tabs.
     */
    public List<String> titles;
    /**
     * Holds one view per tab in the same order as the tabs. The pager listener reads it by tab
     * position.
     */
    public List<View> customViews;

    //indicator
    public int indicatorWidth; //指示器的宽
    public int indicatorHeight; //指示器的高
    public int indicatorColor; //指示器的颜色
    public float textSize; //标签文字的大小
    public int selectTextColor; //选中文字的颜色
    public int tabMode; //tab模式

    //text
    public int textColor;

    /**
     * Every constructor delegates down to the four-argument one, so init runs exactly once.
     */
    public EnhanceTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Attributes must be read before the TabLayout is configured, because setTabMode below
        // uses tabMode.
        readAttributes(context, attrs);

        titles = new ArrayList<>();
        customViews = new ArrayList<>();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true);
        tabLayout = view.findViewById(R.id.enhance_tab_view);
        // Only a mode value of 1 gives fixed tabs. The attribute default of 2, and 0 when no
        // attributes were given, both give scrollable tabs.
        tabLayout.setTabMode(tabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * 点击切换时修改字体颜色
             */
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is restyled, not just the newly selected and deselected pair, so
                // colours stay right after tabs are added or removed.
                for (int index = 0; index < tabLayout.getTabCount(); index++) {
                    View currentView = tabLayout.getTabAt(index).getCustomView(); //获取当前tab对应的自定义view
                    // The loop stops at the first tab without a custom view. Tabs before it have
                    // already been recoloured, and the tracking call still runs before returning.
                    if (currentView == null) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    TextView tabItemText = currentView.findViewById(R.id.tab_item_text);
                    View tabItemIndicator = currentView.findViewById(R.id.tab_item_indicator); //获取控件并设置

                    if (index == tab.getPosition()) {
                        tabItemText.setTextColor(selectTextColor); //选中状态
                        tabItemIndicator.setBackgroundColor(indicatorColor);
                        tabItemIndicator.setVisibility(View.VISIBLE);
                    } else {
                        tabItemText.setTextColor(textColor); //未选中状态
                        tabItemIndicator.setVisibility(View.INVISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes every style field keeps its default of 0. Colours are then
        // transparent, the indicator has no size, and the mode is scrollable.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        indicatorColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tabIndicatorColor, context.getResources().getColor(R.color.colorAccent));
        textColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tabTextColor, Color.parseColor("#666666"));
        selectTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tabSelectTextColor, context.getResources().getColor(R.color.colorAccent));
        // The indicator height falls back to 1 pixel, but it only takes effect when a positive
        // width is also set.
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorHeight, 1);
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorWidth, 0);
        // The text size is read as whole pixels and stored as a float. 0 when unset.
        textSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextSize, 0);
        tabMode = typedArray.getInt(R.styleable.EnhanceTabLayout_tab_Mode, 2);
        typedArray.recycle();
    }

    /**
     * Builds a single tab view and is used by addTab with this layout's style fields. Inflating
     * with no parent leaves the view free to be attached by TabLayout.
     */
    public static View getTabView(Context context, String title, int indicatorWidth, int indicatorHeight,
                                     float textSize) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null);

        TextView tabTitle = view.findViewById(R.id.tab_item_text);
        // The indicator keeps its layout-defined size unless a positive width is given. In that
        // case both its width and its height are overwritten.
        if (indicatorWidth > 0) {
            View tabItemIndicator = view.findViewById(R.id.tab_item_indicator); //获取控件并设置
            ViewGroup.LayoutParams layoutParams = tabItemIndicator.getLayoutParams();
            layoutParams.width = indicatorWidth;
            layoutParams.height = indicatorHeight;
            tabItemIndicator.setLayoutParams(layoutParams);
        }
        // The size is applied in raw pixels, matching the getDimensionPixelSize value read from
        // attributes.
        tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tabTitle.setText(title);
        return view;
    }

    /**
     * 获取所有tab和title对应的view
     */
    public List<View> getCustomViewList() {
        return customViews;
    }

    /**
     * 增加一个Tab,需要刷新Tab
     *
     * @param title title文案
     */
    public void addTab(String title) {
        // The three collections are appended in the same order so their indexes stay aligned.
        // Colours are not applied here, so a new tab keeps its layout colours until a tab is
        // selected.
        titles.add(title);

        View customView = getTabView(getContext(), title, indicatorWidth, indicatorHeight, textSize);
        customViews.add(customView);
        tabLayout.addTab(tabLayout.newTab().setCustomView(customView));
    }

    /**
     * 移除所有tab
     */
    public void removeAllTabs() {
        // Removes the TabLayout's tabs and clears titles and customViews to keep them in step.
        tabLayout.removeAllTabs();
        titles.clear();
        customViews.clear();
    }

    /**
     * 获取tabLayout
     */
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * 两方联动 viewPager
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // This only drives the pager from tab selection. Each call adds another listener, so
        // calling it twice moves the pager twice per tap.
        tabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    /**
     * 为 tabLayout 添加一个点击监听
     */
    public void addOnTabSelectedListener(@NonNull TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * 移除一个点击监听器
     */
    public void removeOnTabSelectedListener(@NonNull TabLayout.OnTabSelectedListener listener) {
        tabLayout.removeOnTabSelectedListener(listener);
    }

    /**
     * Keeps a weak reference to the layout so the listener held by the TabLayout does not keep the
     * wrapper alive by itself. A cleared reference skips the recolouring but still moves the
     * pager.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        public final ViewPager viewPager;
        public final WeakReference<EnhanceTabLayout> layoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, EnhanceTabLayout tabLayout) {
            this.viewPager = viewPager;
            this.layoutRef = new WeakReference<>(tabLayout);
        }

        /**
         * tab选中后viewPager跟着变动
         */
        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager is moved first, even when the layout is gone or has no custom views.
            viewPager.setCurrentItem(tab.getPosition());
            EnhanceTabLayout layout = layoutRef.get();
            if (layout != null) {
                List<View> customViewList = layout.getCustomViewList(); //拿到当前viewPager的所有view
                // With no tabs added, only the tracking call runs.
                if (customViewList == null || customViewList.size() == 0) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                for (int index = 0; index < customViewList.size(); index++) {
                    View currentView = customViewList.get(index); //遍历所有view
                    if (currentView == null) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    TextView tabItemText = currentView.findViewById(R.id.tab_item_text);
                    View tabItemIndicator = currentView.findViewById(R.id.tab_item_indicator);
                    // Recolouring is keyed on list index, which matches tab position only while
                    // customViews and the tabs were filled together by addTab.
                    if (index == tab.getPosition()) {
                        tabItemText.setTextColor(layout.selectTextColor);
                        tabItemIndicator.setBackgroundColor(layout.indicatorColor);
                        tabItemIndicator.setVisibility(View.VISIBLE);
                    } else {
                        tabItemText.setTextColor(layout.textColor);
                        tabItemIndicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

}
