/*
 * Runs the order detail screen. initView wires a RecyclerView of OrderReturnBean rows, then
 * attaches a presenter and requests the order info, which comes back through showData as a single
 * OrderInfoBean. Tapping a row shows a short message and opens the "/my/orderReturnInfo" route,
 * unless the tap follows the previous one too quickly.
 */
package com.brirato.dingdong.ui.main.my.order.info;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityOrderInfoBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.OrderInfoBean;
import com.taltatia.library_net.network.bean.OrderReturnBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends IBaseActivity<ActivityOrderInfoBinding> implements OrderInfoMvpView {
    OrderAdapter adapter;
    List<OrderReturnBean> list;

    OrderInfoMvpPresenter<OrderInfoMvpView> presenter;

    @Override
    public ActivityOrderInfoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityOrderInfoBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setTitle(R.string.order_info);
        // The list starts empty and is passed to OrderAdapter; nothing in this class adds entries
        // to it.
        list = new ArrayList<>();
        adapter = new OrderAdapter(R.layout.item_order_return, list);
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps inside FastClickUtil's window are dropped, so the message and the
                // navigation fire once per deliberate tap.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                showMessage("查看退款详情");
                startActivityParams("/my/orderReturnInfo");
            }
        });

        // The presenter is attached before getOrderInfo because its loading, result and error
        // callbacks all reach this screen through getMvpView.
        presenter = new OrderInfoPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        presenter.getOrderInfo();
    }

    @Override
    public void showData(OrderInfoBean bean) {

    }
}
