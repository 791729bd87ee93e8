/*
 * Shows the service hall: a list of common problems loaded by ServiceHallPresenter, plus contact
 * and ask-a-question rows. initView wires the clicks and the list, then creates and attaches the
 * presenter and requests the list. The presenter later calls success, which fills the adapter and
 * toggles a placeholder. Tapping a list item opens the question detail route with that item's id.
 */
package com.brirato.dingdong.ui.main.my.hall;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityServiceHallBinding;
import com.brirato.dingdong.dialog.customerservice.CustomerServiceDialog;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ServiceHallActivity extends IBaseActivity<ActivityServiceHallBinding> implements View.OnClickListener, ServiceHallMvpView {

    /**
     * The presenter is created in initView rather than injected, and it lives as long as this
     * activity.
     */
    private ServiceHallMvpPresenter<ServiceHallMvpView> presenter;

    private ServiceHallAdapter adapter;

    @Override
    public ActivityServiceHallBinding getViewBinding(LayoutInflater inflater) {
        return ActivityServiceHallBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setTitle(R.string.service_hall);
        viewBinding.rlContact.setOnClickListener(this);
        viewBinding.rlQuestion.setOnClickListener(this);

        // The adapter starts with an empty list so the RecyclerView has an adapter before the
        // request returns; success replaces that list.
        adapter = new ServiceHallAdapter(R.layout.item_question, new ArrayList<>());
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The tapped item is read by position from the adapter's data, and its id is
                // passed to the detail route as the "id" string extra.
                GetCommonProblemBean data = (GetCommonProblemBean) baseQuickAdapter.getData().get(i);
                startActivityParams("/my/questionDetail").withString("id", data.getId()).navigation();
            }
        });

        // The adapter is set up before the request is sent, because success writes into it.
        presenter = new ServiceHallPresenter<>(new CompositeDisposable());
        // onAttach must come before getQuestionList, because that call immediately uses
        // getMvpView() to show loading.
        presenter.onAttach(this);
        presenter.getQuestionList();
    }

    @Override
    public void success(List<GetCommonProblemBean> data) {
        adapter.setList(data);
        // The placeholder is shown only when Utils.CollectionUtil reports the list as empty, and
        // it is hidden again on any later non-empty result.
        if (Utils.CollectionUtil.isEmpty(data)) {
            viewBinding.vPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            viewBinding.vPlaceHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The contact row opens the customer service dialog through the support fragment manager,
        // using the tag "CustomerServiceDialog".
        if (v == viewBinding.rlContact) {
            CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog();
            customerServiceDialog.show(getSupportFragmentManager(), "CustomerServiceDialog");
        }
        if (v == viewBinding.rlQuestion) {
            startActivity("/my/requestQuestion");
        }
    }
}
