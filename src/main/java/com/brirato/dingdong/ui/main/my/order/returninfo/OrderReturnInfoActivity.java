/*
 * Runs the refund detail screen. initView sets the title, attaches a presenter and asks it for the
 * return info, which arrives through showData as a single OrderReturnBean. The list field is
 * created only after that request has been issued.
 */
package com.brirato.dingdong.ui.main.my.order.returninfo;

import android.view.LayoutInflater;

import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityOrderReturnInfoBinding;
import com.taltatia.library_net.network.bean.OrderReturnBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnInfoActivity extends IBaseActivity<ActivityOrderReturnInfoBinding> implements OrderReturnInfoMvpView {
    List<OrderReturnBean> list;

    OrderReturnInfoMvpPresenter<OrderReturnInfoMvpView> presenter;


    @Override
    public ActivityOrderReturnInfoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityOrderReturnInfoBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setTitle(R.string.order_info);
        presenter = new OrderReturnInfoPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        // On this presenter, getOrderInfo calls NetHelper's getOrderReturnInfo, not the
        // order-detail request.
        presenter.getOrderInfo();

        list = new ArrayList<>();
    }

    @Override
    public void showData(OrderReturnBean bean) {

    }
}
