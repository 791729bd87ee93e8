/*
 * Shows a paged list of cycle posts with pull-to-refresh and load-more. initView creates a
 * SingleDingdongPresenter with its own CompositeDisposable, attaches this fragment as its view,
 * builds the adapter and asks for the first page. The presenter answers through the
 * ISingleDingdongView callbacks. A refresh clears the list and then appends the page, load-more
 * just appends, and both stop the spinner and tell the optional RefreshListener whether a refresh
 * (true) or load-more (false) finished. Likes flow from the adapter to presenter.setLikeState and
 * come back through refreshSetLike, which updates the row, while a short animation is laid over
 * the window.
 */
package com.brirato.dingdong.work.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brirato.dingdong.base.IBaseFragment;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.work.adapter.SingleDingdongAdapter;
import com.brirato.dingdong.work.presenter.SingleDingdongContract;
import com.brirato.dingdong.work.presenter.SingleDingdongPresenter;
import com.brirato.module_work.R;
import com.brirato.module_work.databinding.FragMomentSchoolBinding;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.network.bean.CommonCycleBo;
import com.taltatia.library_net.network.bean.CycleInfoBean;
import com.taltatia.library_net.network.bean.CycleTypeBean;
import com.taltatia.library_net.network.bean.DynamicRecordBean;
import com.taltatia.library_net.network.bean.FileDoBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SingleDingdongFragment extends IBaseFragment<FragMomentSchoolBinding> implements SingleDingdongContract.ISingleDingdongView {

    private SingleDingdongAdapter adapter;



    /**
     * Turns pull-to-refresh and load-more on or off together, through a Runnable passed to post
     * instead of touching the views right away.
     */
    public void enableSmartRefresh(final boolean status) {
        post(new Runnable() {
            @Override
            public void run() {
                viewBinding.srRefresh.setEnableRefresh(status);
                viewBinding.srRefresh.setEnableLoadMore(status);
            }
        });

    }


    /**
     * Created in initView and null before it runs; every presenter call in this class goes through
     * this field.
     */
    private SingleDingdongPresenter presenter;
    private String selectedCycleId;

    @Override
    public void initView() {
        // Each initView call creates a new presenter with its own disposable container and
        // attaches this fragment as its view.
        presenter = new SingleDingdongPresenter(new CompositeDisposable());
        presenter.onAttach(this);
        // Starts empty; from here on, adapter.getData() is the one list that refresh, load-more,
        // reload and like updates change in place.
        adapter = new SingleDingdongAdapter(new ArrayList<CommonCycleBo>());
        adapter.setOnUserClickListener(new SingleDingdongAdapter.OnUserClickListener() {
            @Override
            public void onItemClick(CommonCycleBo bo) {
                selectedCycleId = bo.getId();
                Bundle bundle = new Bundle();
                // The detail page URL is the H5 base plus the item id as a query value, e.g. id 42
                // gives SCHOOL_CYCLE_DETAIL_H5?id=42. It opens in the shared web route with its
                // title bar shown.
                bundle.putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.SCHOOL_CYCLE_DETAIL_H5 + "?id=" + bo.getId());
                bundle.putBoolean("SHOW_TITLE", true);
                startActivityParams("/web/comweb")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public void onSetLike(boolean status, int position, CommonCycleBo bo, View uv) {
                // The like request is sent for both directions, but the animation plays only when
                // liking, not when unliking.
                getCyclePresenter().setLikeState(status, position, bo);
                if (status) {
                    playPraiseAnimation(uv);
                }
            }
        });

        //设置adapter
        viewBinding.rvList.setLayoutManager(adapter.getLinearLayoutManager(getContext()));
        viewBinding.rvList.setAdapter(adapter);

        // The list sits inside the refresh layout, so nested scrolling and focus are turned off
        // here.
        viewBinding.rvList.setHasFixedSize(true);
        viewBinding.rvList.setNestedScrollingEnabled(false);
        viewBinding.rvList.setFocusable(false);

        //设置没有数据显示界面
        adapter.setEmptyView(R.layout.layout_not_data_ding_dong);
        // Without the change cross-fade, notifyItemChanged after a like or reload redraws the row
        // in place instead of flashing.
        if (viewBinding.rvList.getItemAnimator() != null) {
            ((SimpleItemAnimator) viewBinding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        //设置刷新和加载更多
        viewBinding.srRefresh.setOnRefreshListener(refreshLayout -> handleRefresh(refreshLayout));
        // A pull goes to handleRefresh, which tells the listener before reloading; a load-more
        // pull goes to loadMore.
        viewBinding.srRefresh.setOnLoadMoreListener(refreshLayout -> handleLoadMore(refreshLayout));


        presenter.getCycleListRefresh();

        // An empty page is appended right away. Zero records is below PAGE_MAX_SIZE, so load-more
        // is marked as having no more data until the first real page arrives.
        CycleTypeBean cycleInfoList = new CycleTypeBean();
        cycleInfoList.setRecords(new ArrayList<CycleInfoBean>());
        appendRecords(cycleInfoList);
    }

    public void loadMore() {
        post(new Runnable() {
            @Override
            public void run() {
                // The presenter fetches the next page and answers through onGetMoreData or
                // onGetMoreDataError.
                getCyclePresenter().getCycleList();
            }
        });

    }

    /**
     * The flag tells the listener which kind of load ended: true after a refresh and false after a
     * load-more, on both success and error.
     */
    private void notifyLoadComplete(boolean value) {
        if (listener != null) {
            listener.onLoadComplete(value);
        }
    }

    @Override
    public void onGetMoreData(CycleTypeBean cycleTypeBean) {
        // The load-more spinner is stopped before the records are appended, so the footer state
        // set by appendRecords is not overwritten.
        viewBinding.srRefresh.finishLoadMore();
        appendRecords(cycleTypeBean);
        notifyLoadComplete(false);
    }

    @Override
    public void onGetMoreDataError() {
        viewBinding.srRefresh.finishLoadMore();
        notifyLoadComplete(false);
    }

    @Override
    public void onRefreshData(CycleTypeBean cycleTypeBean) {
        //清除页面数据，防止页面数据超多
        adapter.getData().clear();
        //结束刷新回调
        viewBinding.srRefresh.finishRefresh();
        // The old rows are cleared in place before the new page is appended, so a refresh replaces
        // the list instead of adding to it.
        appendRecords(cycleTypeBean);
        notifyLoadComplete(true);
    }

    @Override
    public void onRefreshDataError() {
        viewBinding.srRefresh.finishRefresh();
        notifyLoadComplete(true);
    }

    @Override
    public void onReloadCurrentData(CycleTypeBean cycleTypeBean) {
        // Null or empty records leave the list untouched.
        if (cycleTypeBean != null && !Utils.CollectionUtil.isEmpty(cycleTypeBean.getRecords())) {
            final List<CycleInfoBean> cycleInfoBeans = cycleTypeBean.getRecords();
            final List<CommonCycleBo> items = adapter.getData();
            // Each visible row is replaced by the first record with the same id. For example, rows
            // a, b, c with records c and x replace only row 2, and x is ignored because there is
            // no row for it. The cost is rows × records comparisons.
            for (int a = 0; a < items.size(); a++) {
                // A final copy of the loop index so the anonymous matcher can read the row being
                // checked.
                final int oo = a;
                CycleInfoBean cycleInfoBean = Utils.CollectionUtil.selectFirst(cycleInfoBeans, new Utils.CollectionUtil.SelectFunc<CycleInfoBean>() {
                    @Override
                    public boolean onItem(CycleInfoBean item) {
                        return TextUtils.equals(items.get(oo).getId(), item.getId());
                    }
                });
                if (cycleInfoBean != null) {
                    List<CycleInfoBean> nowData = new ArrayList<CycleInfoBean>();
                    nowData.add(cycleInfoBean);
                    List<CommonCycleBo> data = getCommonListByCycle(nowData);
                    // getCommonListByCycle turns the one matched record into exactly one item, so
                    // index 0 always exists here.
                    items.set(a, data.get(0));
                    adapter.notifyItemChanged(a);
                }
            }

        }
    }

    private RefreshListener listener;

    /**
     * 外部调用刷新
     */
    public void refresh() {
        // Reloads only after the view exists; before that the call does nothing.
        reloadIfViewCreated();
    }

    private SingleDingdongPresenter getCyclePresenter() {
        return presenter;
    }

    /**
     * 设置刷新或者修改刷新之后的数值
     */
    @Override
    public void refreshSetLike(boolean status, int position, CommonCycleBo commonCycleBo) {
        // Every row whose id equals the item's non-empty id gets the new like flag. The count
        // comes from the passed item, not from the row: a count of 5 becomes 6 when liking and 4
        // when unliking.
        List<CommonCycleBo> adapterData = adapter.getData();
        if (adapterData.size() > 0) {
            if (commonCycleBo != null) {
                for (int i = 0; i < adapterData.size(); i++) {
                    CommonCycleBo data = adapterData.get(i);
                    if (!TextUtils.isEmpty(commonCycleBo.getId()) && commonCycleBo.getId().equals(data.getId())) {
                        //如果是同一个Id的话。设置为喜欢
                        data.setIsLike(status ? 1 : 0);
                        int appreciateNumber = commonCycleBo.getAppreciateNumber();
                        if (status) {
                            appreciateNumber = appreciateNumber + 1;
                        } else {
                            appreciateNumber = appreciateNumber - 1;
                        }
                        data.setAppreciateNumber(appreciateNumber);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }


    public RefreshListener getListener() {
        return listener;
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * 最大长度的分页的获取条数，一般设置 PAGE_MAX_SIZE
     */
    private static final int PAGE_MAX_SIZE = 10;


    /**
     * Turns each record into a CommonCycleBo of kind "2" with HTML stripped from its title and
     * content. Null or empty input gives an empty list.
     */
    public static List<CommonCycleBo> getCommonListByCycle(List<CycleInfoBean> records) {
        List<CommonCycleBo> list = new ArrayList<>();
        if (records != null && records.size() > 0) {
            for (int i = 0; i < records.size(); i++) {
                CycleInfoBean cycleInfoBean = records.get(i);
                CommonCycleBo commonCycleBo = new CommonCycleBo("2", cycleInfoBean.getId(), Regular.filterHTMLString(cycleInfoBean.getTitle()), Regular.filterHTMLString(cycleInfoBean.getContent()), cycleInfoBean.getCreateBy(), cycleInfoBean.getOfficialPhoto(), cycleInfoBean.getCreateTime(), cycleInfoBean.getArticleType(), cycleInfoBean.getCoverUrlList(), cycleInfoBean.getIsVisitor(), cycleInfoBean.getIsLike(), cycleInfoBean.getAppreciateNumber(), cycleInfoBean.getVisitorNumber());
                list.add(commonCycleBo);
            }
        }
        return list;
    }



    /**
     * Turns each dynamic record into a CommonCycleBo of kind "1" with no title. File URLs are
     * collected from every non-null FileDoBean.
     */
    public static List<CommonCycleBo> getCommonListByDynamic(List<DynamicRecordBean> dynamicTypeList) {
        List<CommonCycleBo> list = new ArrayList<>();
        if (dynamicTypeList != null && dynamicTypeList.size() > 0) {
            for (int i = 0; i < dynamicTypeList.size(); i++) {
                DynamicRecordBean dynamicRecordBean = dynamicTypeList.get(i);
                List<FileDoBean> fileDoList = dynamicRecordBean.getFileDoList();
                List<String> urlFiles = new ArrayList<>();
                if (fileDoList != null && fileDoList.size() > 0) {
                    for (int j = 0; j < fileDoList.size(); j++) {
                        FileDoBean fileDoBean = fileDoList.get(j);
                        if (fileDoBean != null) {
                            urlFiles.add(fileDoBean.getFileUrl());
                        }
                    }
                }
                // getIsAppreciate must hold a decimal integer string; otherwise Integer.parseInt
                // throws and the whole conversion stops.
                CommonCycleBo commonCycleBo = new CommonCycleBo("1", dynamicRecordBean.getId(), null, dynamicRecordBean.getContent(), dynamicRecordBean.getSourceName(), dynamicRecordBean.getLogUrl(), dynamicRecordBean.getReleaseTime(), "1", urlFiles, dynamicRecordBean.getIsVisitor(), Integer.parseInt(dynamicRecordBean.getIsAppreciate()), dynamicRecordBean.getAppreciateNumber(), dynamicRecordBean.getVisitorNumber());
                list.add(commonCycleBo);
            }
        }
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public interface RefreshListener {
        @Deprecated
        void refresh();

        @Deprecated
        void loadMore();

        /**
         * Receives true after a refresh and false after a load-more, whether the request succeeded
         * or failed.
         */
        void onLoadComplete(boolean enabled);
    }

    /**
     * The listener is told about the pull first, then the first page is requested again through
     * refresh.
     */
    private void handleRefresh(RefreshLayout refreshLayout) {
        if (listener != null) {
            listener.refresh();
        }
        refresh();
    }

    private void handleLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * 增加页面数据
     */
    private void appendRecords(CycleTypeBean babyCycleList) {
        if (babyCycleList != null) {
            List<CycleInfoBean> records = babyCycleList.getRecords();
            // A full page, at least PAGE_MAX_SIZE (10) records, leaves load-more open; 7 records
            // marks the end. The records list must be non-null whenever the page itself is
            // non-null.
            if (records.size() >= PAGE_MAX_SIZE) {
                viewBinding.srRefresh.setNoMoreData(false);//恢复上拉状态
            } else {
                viewBinding.srRefresh.setNoMoreData(true);
            }
            adapter.addData(getCommonListByCycle(records));
            // New rows are added to the end of the current data, and the whole list is redrawn.
            adapter.notifyDataSetChanged();
        } else {
            // A null page adds nothing and leaves load-more open so the user can try again.
            viewBinding.srRefresh.setNoMoreData(false);
        }
    }

    /**
     * 重新加载页面数据
     */
    private void reloadIfViewCreated() {
        //已经创建View的情况下再调用读取数据
        if (isViewCreated) {
            // isViewCreated comes from the base fragment; refresh results come back through
            // onRefreshData or onRefreshDataError.
            presenter.getCycleListRefresh();

        }
    }

    /**
     * 点击赞
     */
    private void playPraiseAnimation(View parent) {
        // Without an activity there is no window to draw into, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        // The image is added to the window's decor view instead of the list, so it can extend past
        // the row and is not recycled along with it.
        ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        int[] parentLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        final ImageView ivImg = new ImageView(getContext());
        float imageSize = getContext().getResources().getDimension(R.dimen.dp_50);
        ivImg.setLayoutParams(new ViewGroup.LayoutParams((int) imageSize, (int) imageSize));
        decorView.addView(ivImg);
        //50dp的图片，计算控件的左上角应该放的位置
        float widthDifference = imageSize - parent.getWidth();
        // The image is centered on the tapped view horizontally and lines up with its bottom. For
        // example, a view at x 100, y 400 that is 30 by 30 with a 50 image gives x = 100 - 20/2 =
        // 90 and y = 400 - 50 + 30 = 380, so the bottom is at 430 like the view's.
        ivImg.setX(parentLocation[0] - widthDifference / 2f);
        ivImg.setY(parentLocation[1] - imageSize + parent.getHeight());
        ivImg.setImageResource(R.drawable.anim_praise);
        // The anim_praise drawable must be an AnimationDrawable or this cast throws; playing it
        // once keeps it on its last frame until removal.
        final AnimationDrawable animation = (AnimationDrawable) ivImg.getDrawable();
        animation.setOneShot(true);
        //执行动画
        animation.start();

        //获得该动画的时间
        int sum = 0;
        // The total run time is the sum of all frame durations, e.g. 10 frames of 50 ms give 500
        // ms, after which the image is stopped and taken out of the decor view.
        for (int i = 0; i < animation.getNumberOfFrames(); i++) {
            sum += animation.getDuration(i);
        }
        //到时间执行
        ivImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                animation.stop();
                //移除View
                decorView.removeView(ivImg);
            }
        }, sum);

    }
}
