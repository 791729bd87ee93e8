/*
 * Shows one page-by-page feed of posts in a RecyclerView inside a pull-to-refresh layout, with a
 * presenter fetching the pages. Pull-to-refresh and load-more call the presenter, and its
 * callbacks (onRefreshData, onGetMoreData and their error forms) fill the adapter and end the
 * layout's spinners. Raw feed items are turned into CommonCycleBo rows by the static converters
 * before they reach the adapter. The like toggle asks the presenter to call the server and changes
 * a row's count only after success. onResume re-fetches the last loaded page and swaps matching
 * rows in place. An optional RefreshListener hears when each load finishes.
 */
package com.brirato.dingdong.ui.main.work.cycle;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseFragment;
import com.brirato.dingdong.databinding.FragMomentSchoolBinding;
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

/**
 * 校园圈/家校圈单个Fragment
 */
public class SingleDingdongFragment extends IBaseFragment<FragMomentSchoolBinding> implements SingleDingdongContract.ISingleDingdongView {
    private SingleDingdongAdapter mAdapter;
    private SingleDingdongPresenter mPresenter;

    /**
     * Optional host callback: a pull-to-refresh calls its refresh() before reloading, and
     * loadComplete reports every refresh or load-more outcome to it, success or error.
     */
    public RefreshListener listener;
    String likeId;

    public RefreshListener getListener() {
        return listener;
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Turns both pull-to-refresh and load-more on or off together; the change is wrapped in a
     * Runnable passed to post, so it is applied when that runnable runs rather than inside this
     * call.
     */
    public void enableSmartRefresh(boolean enable) {
        post(new Runnable() {
            @Override
            public void run() {
                viewBinding.srRefresh.setEnableRefresh(enable);
                viewBinding.srRefresh.setEnableLoadMore(enable);
            }
        });
    }

    @Override
    protected void initView() {
        // Presenter初始化
        mPresenter = new SingleDingdongPresenter(new CompositeDisposable());
        // The view is attached before the first request is sent, so the presenter's callbacks can
        // reach this fragment through getMvpView.
        mPresenter.onAttach(this);
        // Adapter初始化
        mAdapter = new SingleDingdongAdapter(new ArrayList());
        mAdapter.setOnUserClickListener(new SingleDingdongAdapter.OnUserClickListener() {
            @Override
            public void onSetLike(boolean isLike, int itemPosition, CommonCycleBo cycleInfoBean, View view) {
                // The server call is made first, but the row's like state and count change only
                // when refreshSetLike runs after success; the praise animation plays at once and
                // only when liking, not when unliking.
                mPresenter.setLikeState(isLike, itemPosition, cycleInfoBean);
                if (isLike) showPraiseAnimation(view);
            }

            @Override
            public void onItemClick(CommonCycleBo cycleInfoBean) {
                likeId = cycleInfoBean.getId();
                Bundle bundle = new Bundle();
                // Opens the web route with the detail page URL, passing the post id as the id
                // query parameter.
                bundle.putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.SCHOOL_CYCLE_DETAIL_H5 + "?id=" + cycleInfoBean.getId());
                bundle.putBoolean("SHOW_TITLE", true);
                startActivityParams("/web/comweb").with(bundle).navigation();
            }
        });

        // RecyclerView初始化
        viewBinding.rvList.setLayoutManager(mAdapter.getLinearLayoutManager(getContext()));
        viewBinding.rvList.setAdapter(mAdapter);
        viewBinding.rvList.setHasFixedSize(true);
        viewBinding.rvList.setNestedScrollingEnabled(false);
        viewBinding.rvList.setFocusable(false);
        mAdapter.setEmptyView(R.layout.layout_not_data_ding_dong);
        // Change animations are turned off so the notifyItemChanged calls from liking and
        // reloading redraw a row without the change crossfade.
        if (viewBinding.rvList.getItemAnimator() != null) {
            ((SimpleItemAnimator) viewBinding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // A pull notifies the host listener first, then reloads page one through refresh().
        viewBinding.srRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            if (listener != null) {
                listener.refresh();
            }
            refresh();
        });
        viewBinding.srRefresh.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            loadMore();
        });

        // The first page is requested, and an empty record list is applied at once, so the empty
        // view shows and no-more-data is set until the response arrives.
        mPresenter.getCycleListRefresh();

        CycleTypeBean cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setRecords(new ArrayList<>());
        setData(cycleTypeBean);
    }

    /**
     * Adds a temporary ImageView to the window's decor view, plays the praise frame animation once
     * above the tapped view, then removes it after the summed frame durations.
     */
    private void showPraiseAnimation(View view) {
        if (getActivity() == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        int[] location = new int[2];
        view.getLocationInWindow(location);

        final ImageView praiseView = new ImageView(getContext());
        float length = getContext().getResources().getDimension(R.dimen.dp_50);
        praiseView.setLayoutParams(new ViewGroup.LayoutParams((int) length, (int) length));

        viewGroup.addView(praiseView);
        // Centres the icon horizontally on the tapped view and lines its bottom up with the view's
        // bottom; e.g. view at x=100, width 30, icon 50 gives x = 100 - (50 - 30) / 2 = 90.
        praiseView.setX(location[0] - (length - view.getWidth()) / 2);
        praiseView.setY(location[1] - length + view.getHeight());
        praiseView.setImageResource(R.drawable.anim_praise);
        AnimationDrawable animationDrawable = (AnimationDrawable) praiseView.getDrawable();
        animationDrawable.setOneShot(true);
        animationDrawable.start();
        int duration = 0;

        // The one-shot animation's total length is the sum of every frame's duration; the removal
        // runnable is delayed by that total.
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            duration += animationDrawable.getDuration(i);
        }

        praiseView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                viewGroup.removeView(praiseView);
            }
        }, duration);
    }

    /**
     * 加载数据
     */
    public void loadMore() {
        post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getCycleList();
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the most recently loaded page whenever the fragment resumes; rows whose ids
        // match are replaced through onReloadCurrentData.
        mPresenter.reloadCurrentData();
    }

    @Override
    public void onReloadCurrentData(CycleTypeBean cycleTypeBean) {
        if (cycleTypeBean != null) {

            // A null bean or an empty page leaves the list untouched.
            if (Utils.CollectionUtil.isEmpty(cycleTypeBean.getRecords())) { return; }

            List<CycleInfoBean> cycleInfoBeans = cycleTypeBean.getRecords();
            List<CommonCycleBo> oriData = mAdapter.getData();

            // For each shown row, the first re-fetched record with the same id is found; rows
            // without a match, such as rows from earlier pages, are kept as they are.
            for (int i = 0; i < oriData.size(); i++) {
                int finalI = i;
                CycleInfoBean info = Utils.CollectionUtil.selectFirst(cycleInfoBeans, new Utils.CollectionUtil.SelectFunc<CycleInfoBean>() {
                    @Override
                    public boolean onItem(CycleInfoBean item) {
                        return TextUtils.equals(
                                oriData.get(finalI).getId(),
                                item.getId()
                        );
                    }
                });

                if (info != null) {
                    List<CycleInfoBean> infoBeans = new ArrayList<>();
                    infoBeans.add(info);
                    // The match is converted through getCommonListByCycle so the new row has the
                    // same shape as the rest, then only that position is redrawn.
                    oriData.set(i, getCommonListByCycle(infoBeans).get(0));
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 重新加载数据
     */
    private void reload() {
        // The request is skipped while isViewCreated is false.
        if (!isViewCreated) {
            return;
        }
        mPresenter.getCycleListRefresh();
    }


    /* 刷新数据 */
    @Override
    public void onRefreshData(CycleTypeBean cycleTypeBean) {
        // The old rows are cleared before setData appends the new first page, so a refresh
        // replaces the list instead of growing it.
        mAdapter.getData().clear();
        viewBinding.srRefresh.finishRefresh();
        setData(cycleTypeBean);
        loadComplete(true);
    }

    /**
     * 刷新出错
     */
    @Override
    public void onRefreshDataError() {
        viewBinding.srRefresh.finishRefresh();
        loadComplete(true);
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onGetMoreData(CycleTypeBean cycleTypeBean) {
        // Load-more results are appended after the existing rows; loadComplete(false) marks this
        // as a load-more outcome.
        viewBinding.srRefresh.finishLoadMore();
        setData(cycleTypeBean);
        loadComplete(false);
    }

    @Override
    public void onGetMoreDataError() {
        viewBinding.srRefresh.finishLoadMore();
        loadComplete(false);
    }

    private void loadComplete(boolean isRefresh) {
        if (listener != null) {
            listener.onLoadComplete(isRefresh);
        }
    }


    private void setData(CycleTypeBean cycleTypeBean) {
        if (cycleTypeBean != null) {
            List<CycleInfoBean> records = cycleTypeBean.getRecords();
            // A page of 10 or more records, the presenter's page size, means more may follow; a
            // short page, e.g. 7 records, sets no-more-data so load-more stops.
            if (records.size() >= 10) {
                viewBinding.srRefresh.setNoMoreData(false);
            } else {
                viewBinding.srRefresh.setNoMoreData(true);
            }
            mAdapter.addData(SingleDingdongFragment.getCommonListByCycle(records));
        } else {
            // A null response leaves load-more enabled.
            viewBinding.srRefresh.setNoMoreData(false);
        }
    }

    @Override
    public void refreshSetLike(boolean isLike, int itemPosition, CommonCycleBo cycleInfoBean) {
        // Applies a confirmed like or unlike to every row whose id equals the given item's id; an
        // empty list, a null item or an empty id changes nothing.
        List<CommonCycleBo> data = mAdapter.getData();
        if (data.size() <= 0) {
            return;
        }
        if (cycleInfoBean == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            CommonCycleBo cycleInfoBean1 = data.get(i);
            if (!TextUtils.isEmpty(cycleInfoBean.getId()) && cycleInfoBean.getId().equals(cycleInfoBean1.getId())) {
                cycleInfoBean1.setIsLike(isLike ? 1 : 0);
                // The new count starts from the passed item's count and moves by one, e.g. 5
                // becomes 6 on like and 4 on unlike.
                int appreciateNumber = cycleInfoBean.getAppreciateNumber();
                if (isLike) {
                    appreciateNumber++;
                } else {
                    appreciateNumber--;
                }
                cycleInfoBean1.setAppreciateNumber(appreciateNumber);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 把校园圈数据处理一下
     */
    public static List<CommonCycleBo> getCommonListByCycle(List<CycleInfoBean> list) {
        // Maps feed records one to one into rows of kind "2", keeping title, cover list, like
        // state and counts; a null or empty input gives an empty list.
        List<CommonCycleBo> result = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            CycleInfoBean data = list.get(i);
            CommonCycleBo bo = new CommonCycleBo(
                    "2",
                    data.getId(),
                    data.getTitle(),
                    data.getContent(),
                    data.getCreateBy(),
                    data.getOfficialPhoto(),
                    data.getCreateTime(),
                    data.getArticleType(),
                    data.getCoverUrlList(),
                    data.getIsVisitor(),
                    data.getIsLike(),
                    data.getAppreciateNumber(),
                    data.getVisitorNumber()
            );
            result.add(bo);
        }
        return result;
    }

    public static List<CommonCycleBo> getCommonListByDynamic(List<DynamicRecordBean> list) {
        List<CommonCycleBo> result = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            DynamicRecordBean data = list.get(i);
            List<FileDoBean> fileDoList = data.getFileDoList();
            List<String> coveList = new ArrayList<>();
            // Covers come from each attachment's file URL; null attachments are skipped and a
            // missing list gives no covers.
            if (fileDoList != null && fileDoList.size() > 0) {
                for (int j = 0; j < fileDoList.size(); j++) {
                    FileDoBean bean = fileDoList.get(j);
                    if (bean != null) {
                        coveList.add(bean.getFileUrl());
                    }
                }
            }
            // Dynamic records become rows of kind "1" with no title and article type "1"; the
            // appreciate flag is parsed from its string with Integer.parseInt, which throws
            // NumberFormatException for text that is not a whole number.
            CommonCycleBo bo = new CommonCycleBo(
                    "1",
                    data.getId(),
                    null,
                    data.getContent(),
                    data.getSourceName(),
                    data.getLogUrl(),
                    data.getReleaseTime(),
                    "1",
                    coveList,
                    data.getIsVisitor(),
                    Integer.parseInt(
                            data.getIsAppreciate()
                    ),
                    data.getAppreciateNumber(),
                    data.getVisitorNumber()
            );
            result.add(bo);
        }
        return result;
    }

    /**
     * onLoadComplete receives true after a refresh, false after a load-more, on success and error
     * alike.
     */
    public interface RefreshListener {
        @Deprecated
        void refresh();

        @Deprecated
        void loadMore();

        void onLoadComplete(boolean isRefresh);
    }
}
