/*
 * Service hall screen under a translucent status bar, offering a contact card, a card leading to
 * the question request screen, and a paged list of common problems. The presenter is attached and
 * asked to refresh in initView; pull-to-refresh and load-more on the smart layout call refresh and
 * loadMore again, and each result arrives in success, which replaces the adapter's data and ends
 * whichever gesture was running. Tapping a list item routes to the question detail screen with
 * that item's id.
 */
package com.brirato.dingdong.my.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.adapter.ServiceHallAdapter;
import com.brirato.dingdong.my.databinding.ActivityServiceHallBinding;
import com.brirato.dingdong.my.mvpview.ServiceHallMvpView;
import com.brirato.dingdong.my.presenter.ServiceHallMvpPresenter;
import com.brirato.dingdong.my.presenter.ServiceHallPresenter;
import com.brirato.dingdong.my.ui.CustomerServiceDialog;
import com.brirato.dingdong.util.StatusBarUtils;
import com.taltatia.library_base.utils.DrawableHelper;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务大厅
 */
@Route(path = "/my/serviceHall")
public class ServiceHallActivity extends IBaseActivity<ActivityServiceHallBinding> implements View.OnClickListener, ServiceHallMvpView {
    /**
     * Attached in initView before the first refresh, so success has a view to deliver to.
     */
    public ServiceHallMvpPresenter<ServiceHallMvpView> presenter;
    /**
     * Starts with an empty list; its contents are replaced as a whole in success.
     */
    public ServiceHallAdapter adapter;

    @Override
    public void initView() {
        // Makes the status bar translucent; setupBackgrounds then moves the title bar down by the
        // status bar height so it is not drawn under it.
        StatusBarUtils.translucentStatusView(this);
        setTitle(R.string.service_hall);
        setupBackgrounds();
        viewBinding.rlContact.setOnClickListener(this);
        viewBinding.rlQuestion.setOnClickListener(this);

        adapter = new ServiceHallAdapter(R.layout.item_question, new ArrayList<>());
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Quick repeat taps are dropped silently here, unlike onClick, which still tracks
                // them.
                if (FastClickUtil.isFastClick()) return;

                // The listener's adapter parameter shadows the field; the item at position is cast
                // to GetCommonProblemBean and its id is passed to the detail route under the key
                // id.
                GetCommonProblemBean question = (GetCommonProblemBean) adapter.getData().get(position);
                startActivityParams("/my/questionDetail")
                        .withString("id", question.getId())
                        .navigation();
            }
        });

        presenter = new ServiceHallPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        // The first load is started here, before the refresh listener is registered, so it does
        // not wait for a pull gesture.
        presenter.refresh();
        viewBinding.smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Two separate checks rather than else-if; a view matches at most one, so at most one
        // action runs per tap.
        if (v == viewBinding.rlContact) {
            new CustomerServiceDialog().show(getSupportFragmentManager(), "CustomerServiceDialog");
        }
        if (v == viewBinding.rlQuestion) {
            startActivity("/my/requestQuestion");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void success(List<GetCommonProblemBean> beans) {
        // setList replaces the whole list with beans, whether the call came from refresh or
        // loadMore.
        adapter.setList(beans);
        // Both finish calls are made because success does not know which gesture started the
        // request.
        viewBinding.smart.finishRefresh();
        viewBinding.smart.finishLoadMore();
    }

    public final void setupBackgrounds() {
        // White card behind the question list with dp_6 rounded corners.
        ViewCompat.setBackground(viewBinding.llServiceHallQuestions, DrawableHelper.getShapeDrawable(ContextCompat.getColor(this, R.color.white), getResources().getDimension(R.dimen.dp_6)));
        // Radial gradient from color_f4faff at the centre to white with radius 155f; the eight
        // corner values are x and y radii for the four corners, all dp_6. rlQuestion below gets an
        // identical background.
        ViewCompat.setBackground(viewBinding.rlContact, DrawableHelper.getBuilder(0)
                .setGradientColors(new int[]{ContextCompat.getColor(this, R.color.color_f4faff), ContextCompat.getColor(this, android.R.color.white)})
                .setGradientType(GradientDrawable.RADIAL_GRADIENT)
                .setGradientRadius(155f)
                .setCornerRadii(new float[]{
                        getResources().getDimension(R.dimen.dp_6), getResources().getDimension(R.dimen.dp_6),
                        getResources().getDimension(R.dimen.dp_6), getResources().getDimension(R.dimen.dp_6)
                        , getResources().getDimension(R.dimen.dp_6), getResources().getDimension(R.dimen.dp_6),
                        getResources().getDimension(R.dimen.dp_6), getResources().getDimension(R.dimen.dp_6)
                }).create()
        );
        ViewCompat.setBackground(viewBinding.rlQuestion, DrawableHelper.getBuilder(0)
                .setGradientColors(new int[]{ContextCompat.getColor(this, R.color.color_f4faff), ContextCompat.getColor(this, android.R.color.white)})
                .setGradientType(GradientDrawable.RADIAL_GRADIENT)
                .setGradientRadius(155f)
                .setCornerRadii(new float[]{
                        getResources().getDimension(R.dimen.dp_6), getResources().getDimension(R.dimen.dp_6),
                        getResources().getDimension(R.dimen.dp_6), getResources().getDimension(R.dimen.dp_6)
                        , getResources().getDimension(R.dimen.dp_6), getResources().getDimension(R.dimen.dp_6),
                        getResources().getDimension(R.dimen.dp_6), getResources().getDimension(R.dimen.dp_6)
                }).create()
        );

        // dp_40 in pixels is passed as the second argument; the returned height becomes the title
        // bar's top margin so it sits below the translucent status bar.
        int statusHeight = StatusBarUtils.getPhoneStatusBarHeight(this, (int) getResources().getDimension(R.dimen.dp_40));
        ((ViewGroup.MarginLayoutParams) viewBinding.title.getRoot().getLayoutParams()).topMargin = statusHeight;
        // A transparent title background lets the page background show through behind the title.
        viewBinding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public ActivityServiceHallBinding getViewBinding(LayoutInflater inflater) {
        return ActivityServiceHallBinding.inflate(inflater);
    }
}
