/*
 * Runs the order list screen. initView builds a RecyclerView over a list the activity owns, then
 * creates and attaches a presenter and asks it for orders. The presenter reports back through
 * success, which appends to that same list and refreshes the adapter, so the list and adapter must
 * exist before getOrderList is called. Tapping any row opens the "/my/orderInfo" route, and taps
 * that come too fast are ignored.
 */
package com.brirato.dingdong.ui.main.my.order;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityCommonListBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.OrderListBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends IBaseActivity<ActivityCommonListBinding> implements OrderListMvpView {
    OrderListAdapter adapter;
    List<OrderListBean> list;

    OrderListMvpPresenter<OrderListMvpView> presenter;

    @Override
    public ActivityCommonListBinding getViewBinding(LayoutInflater inflater) {
        return ActivityCommonListBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setTitle(R.string.my_order);
        viewBinding.llContent.setBackgroundResource(R.color.ui_background_color);
        // This list is passed to the adapter below and later extended in success, so both places
        // work on one list.
        list = new ArrayList<>();
        list.add(new OrderListBean());
        adapter = new OrderListAdapter(R.layout.item_order, list);
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // FastClickUtil reports whether this tap came too soon after the last one; such
                // taps are dropped so one row does not open the detail screen twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                startActivity("/my/orderInfo");
            }
        });

        // onAttach must come before getOrderList because the presenter's callbacks reach this
        // screen through getMvpView.
        presenter = new OrderListPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        presenter.getOrderList();
    }

    @Override
    public void success(List<OrderListBean> list) {
        // A null result leaves the list untouched; otherwise the fetched orders are appended after
        // the entries already there rather than replacing them.
        if (list != null) {
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
