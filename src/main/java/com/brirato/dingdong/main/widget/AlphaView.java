/*
 * Builds a swipeable screen that stacks full-size background images under a ViewPager of inflated
 * page layouts, fades the top image as the user swipes, and can show a row of indicator dots. The
 * constructors read the XML attributes, inflate R.layout.activity_splash into this view, and apply
 * dot visibility, gravity and an empty page list. setData then builds the background ImageViews
 * and the pages, and registers this view as the pager's listener. setPoint must come after setData
 * to create the dots. onPageScrolled and onPageSelected then drive background alpha and dot state.
 */
package com.brirato.dingdong.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirato.dingdong.main.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlphaView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * Equals View.VISIBLE (0), so comparing pointVisibility with it means the dots are shown.
     */
    private static final int TYPE_VISBLE_VIEW_PAGER = 0;//视图显示样式

    public View rootView;//根视图
    public LayoutInflater layoutInflater;//布局加载器
    public RelativeLayout imageContainer;
    public ViewPager viewPager;//ViewPager控件

    public ImageView[] pointViews;//标识图片集合
    public ImageView pointView;//标识图
    public LinearLayout pointLayout;
    public ArrayList<ImageView> backgroundViews;//背景图片集合


    public List<View> pageViews;//视图集合

    /**
     * Start empty rather than null so the length checks work before setData is called.
     */
    public Integer[] images = new Integer[0];//背景图片资源数组
    public Integer[] layouts = new Integer[0];//布局文件资源数组

    public int pointVisibleAttr;//标识状态
    public int pointGravityAttr;//标识容器位置

    /**
     * Stays -1 only until setPointVisbile runs from the constructors; after that it holds the
     * state passed in.
     */
    public int pointVisibility = -1;//是否显示标识
    public int[] pointDrawables = {R.drawable.splash_dot_normal_but, R.drawable.splash_dot_press_but};//标识图片数组 0表示未选中标识 1表示选中标识

    public Context context;
    /**
     * Alpha used at scroll offset zero; the fading background gets |offset - alphaBase|.
     */
    public float alphaBase = 1;


    /**
     * Without attributes, pointVisibleAttr and pointGravityAttr keep their field default 0, so the
     * dots are shown and gravity 0 is passed to the dot container.
     */
    public AlphaView(Context context) {
        super(context);
        initView(context);
        setPointCustom();
    }

    public AlphaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are parsed first because setPointCustom uses them, and initView must run
        // before it so pointLayout and viewPager exist.
        initAttributeSet(context, attrs);
        initView(context);
        setPointCustom();
    }

    public AlphaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(context, attrs);
        initView(context);
        setPointCustom();
    }

    public AlphaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributeSet(context, attrs);
        initView(context);
        setPointCustom();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }


    /**
     * i is the index of the left page and v its offset from 0 up to 1.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

        try {
            // Rounds the offset to two decimals; Locale.US symbols keep '.' as the separator so
            // Float.valueOf can parse the string under any device locale.
            DecimalFormat df   = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String s = df.format(v);
            float roundedOffset = Float.valueOf(s);

            // With alphaBase 1 this is 1 - offset; for example, offset 0.25 gives alpha 0.75.
            float abs = Math.abs(roundedOffset - alphaBase);
            // Index images.length-1-i is the view showing images[i], because createBackgroundViews
            // adds them reversed; that view lies above images[i+1], so fading it reveals the next
            // background.
            backgroundViews.get(images.length - 1 - i).setAlpha(abs);//对应的透明逐渐减小
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Works only while the dots are shown: it marks dot i selected and every other dot unselected.
     * The loop runs over images.length, so pointViews must hold at least that many dots.
     */
    @Override
    public void onPageSelected(int i) {
        if (getPointVisible() == TYPE_VISBLE_VIEW_PAGER) {
            for (int j = 0; j < images.length; j++) {
                pointViews[i].setBackgroundResource(pointDrawables[1]);
                if (i != j) {
                    pointViews[j].setBackgroundResource(pointDrawables[0]);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Serves the prebuilt page views directly: each view is its own key object, so
     * isViewFromObject is an identity check and getCount is 0 for a null list.
     */
    public class ViewListPagerAdapter extends PagerAdapter {

        public List<View> pages;

        public ViewListPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            if (pages != null) {
                return pages.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent, and addView throws if it already has one, so a page
            // still attached elsewhere is detached first.
            if (pages.get(position).getParent() != null){
                ((ViewGroup)pages.get(position).getParent()).removeView(pages.get(position));
            }
            container.addView(pages.get(position));
            return pages.get(position);
        }
    }


    private int getPointVisible() {
        return pointVisibility;
    }


    public final void setPointCustom() {
        // An attribute value of 0 shows the dots; any other value hides them with GONE.
        setPointVisbile(pointVisibleAttr == TYPE_VISBLE_VIEW_PAGER ? View.VISIBLE : View.GONE);
        setPointGravity(pointGravityAttr);

        initPages();
    }


    /**
     * Only stores the array and builds the background views; pages and dots are left unchanged.
     */
    private void setImages(Integer[] mImages) {
        images = mImages;

        createBackgroundViews();
    }

    private void setLayouts(Integer[] layouts) {
        this.layouts = layouts;

        initPages();
    }

    public final void initView(Context context) {
        this.context = context;

        layoutInflater = LayoutInflater.from(getContext());
        // Attaches the inflated layout to this view; the three lookups below are cached because
        // the other methods use them without null checks.
        rootView = layoutInflater.inflate(R.layout.activity_splash, this, true);

        pointLayout = rootView.findViewById(R.id.guide_ll_point);
        viewPager = rootView.findViewById(R.id.guide_vp);
        imageContainer = rootView.findViewById(R.id.rl);
    }

    public final void initPages() {
        // pageViews is always replaced, even when there are no layouts, so it is never null after
        // construction.
        pageViews = new ArrayList<>();

        if (layouts == null || layouts.length == 0) {
            return;
        }
        for (int i = 0; i < layouts.length; i++) {
            View pageView = layoutInflater.inflate(layouts[i], null);
            // Each page gets its layout resource id as its view id, and setSplashItemOnClick
            // matches pages by this id.
            pageView.setId(layouts[i]);
            pageViews.add(pageView);
        }

        // The adapter and listener are attached only when at least one layout exists.
        viewPager.setAdapter(new ViewListPagerAdapter(pageViews));
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Searches the pages in list order and returns the first match; returns null when there are no
     * pages or no page holds the id.
     */
    public View getViewById(int id){
        if (pageViews != null && pageViews.size() != 0){
            for (View v : pageViews) {
                View viewById = v.findViewById(id);
                if (viewById != null){
                    return viewById;
                }
            }
        }
        return null;
    }

    public final void initAttributeSet(Context context, AttributeSet attrs) {
        // Defaults are pointvisbile 0 (dots shown) and pointgravity 1.
        TypedArray mTyped = context.obtainStyledAttributes(attrs, R.styleable.AlphaView);
        pointVisibleAttr = mTyped.getInt(R.styleable.AlphaView_pointvisbile, 0);

        pointGravityAttr = mTyped.getInt(R.styleable.AlphaView_pointgravity, 1);

        mTyped.recycle();
    }


    /**
     * 创建背景
     */
    public final void createBackgroundViews() {
        backgroundViews = new ArrayList<>();
        if (images == null || images.length == 0)
            return;

        for (int i = 0; i < images.length; i++) {

            RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ImageView backgroundnView = new ImageView(context);
            backgroundnView.setScaleType(ImageView.ScaleType.FIT_XY);
            backgroundnView.setLayoutParams(layoutParams);
            backgroundnView.setBackgroundResource(images[images.length - 1 - i]);
            imageContainer.addView(backgroundnView);
            backgroundViews.add(backgroundnView);
        }
    }

    /**
     * 添加数据源
     *
     * @param mImages 背景图片
     * @param mlayout 布局文件
     */
    public void setData(Integer[] mImages, Integer[] mlayout) {
        setImages(mImages);
        setLayouts(mlayout);
    }

    /**
     * 设置标识图片
     */
    public void setPoint(int checkId, int unCheckId, int width, int height, int leftm, int topm, int rightm, int bottomm) {
        if (pointVisibility != TYPE_VISBLE_VIEW_PAGER)
            return;
        if (pageViews == null || pageViews.size() == 0) {
            return;
        }
        pointViews = new ImageView[pageViews.size()];
        for (int pv = 0; pv < pageViews.size(); pv++) {
            pointView = new ImageView(context);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width == 0 ? 50 : width, height == 0 ? 50 : height);

            param.setMargins(leftm == 0 ? 30 : leftm, topm == 0 ? 40 : topm, rightm == 0 ? 30 : rightm, bottomm == 0 ? 20 : bottomm);

            pointView.setLayoutParams(param);
            pointViews[pv] = pointView;
            if (pv == 0) {
                pointDrawables[1] = checkId == 0? pointDrawables[1]: checkId;
                pointViews[pv].setBackgroundResource(pointDrawables[1]);//默认
            } else {
                pointDrawables[0] = unCheckId == 0? pointDrawables[0]: unCheckId;
                pointViews[pv].setBackgroundResource(pointDrawables[0]);//默认
            }
            pointLayout.addView(pointViews[pv]);
        }
    }

    /**
     * 设置标识容器位置
     *
     * @param gravity
     */
    public void setPointGravity(int gravity) {
        pointLayout.setGravity(gravity);
    }


    /**
     * 设置标识滑动效果
     *
     * @param state 显示 -View.VISIBLE 隐藏 -View.GONE
     */
    public void setPointVisbile(int state) {
        // Stores the raw state, which getPointVisible compares with 0; any value other than
        // VISIBLE, including INVISIBLE, hides the container with GONE.
        this.pointVisibility = state;
        if (state == View.VISIBLE) {
            pointLayout.setVisibility(state);
        } else {
            pointLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置启动页主件的点击监听
     *
     * @param onClickListener
     * @param pageId
     * @param clickIds
     */
    public void setSplashItemOnClick(OnClickListener onClickListener, int pageId, int... clickIds) {
        if (pageViews.size() == 0)
            return;
        if (clickIds.length == 0)
            return;
        for (View view : pageViews) {
            if (view.getId() == pageId) {
                //有该界面
                for (int id : clickIds) {
                    view.findViewById(id).setOnClickListener(onClickListener);
                }
            }
        }
    }

    /**
     * 设置启动页主件的点击监听
     *
     * @param onClickListener
     * @param pageId
     * @param clickIds
     */
    public void setSplashItemOnClick1(OnClickListener onClickListener, int pageId, int... clickIds) {
        if (pageViews.size() == 0)
            return;
        if (clickIds.length == 0)
            return;
        for (View view : pageViews) {
            if (view.getId() == pageId) {
                //有该界面
                for (int id : clickIds) {
                    view.findViewById(id).setOnClickListener(onClickListener);
                }
            }
        }
    }

    /**
     * 设置启动页主件的点击监听
     *
     * @param onClickListener
     * @param pageId
     * @param clickIds
     */
    public void setSplashItemOnClick2(OnClickListener onClickListener, int pageId, int... clickIds) {
        if (pageViews.size() == 0)
            return;
        if (clickIds.length == 0)
            return;
        for (View view : pageViews) {
            if (view.getId() == pageId) {
                //有该界面
                for (int id : clickIds) {
                    view.findViewById(id).setOnClickListener(onClickListener);
                }
            }
        }
    }

}
