/*
 * Shows apps grouped by type, treating the first group's list as the one being edited. initView
 * attaches a PluginEditPresenter and requests all groups, and showAllApp loads the reply into a
 * Plugin1Adapter. The menu button toggles edit mode. Entering it clones the first group's apps
 * into arrayList, and leaving it sends the current order to the server. A failed save
 * (noSortAppSuccess) or Back while editing copies that snapshot back, so arrayList is the undo
 * copy these paths share.
 */
package com.brirato.dingdong.ui.main.work.plug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.databinding.ActivityPlugEditBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.AllAppListBean;
import com.taltatia.library_net.network.bean.ReqSortAppAllBean;
import com.taltatia.library_net.network.bean.ReqSortAppBean;
import com.taltatia.library_net.network.bean.ResAppBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class PlugEditActivity extends IBaseActivity<ActivityPlugEditBinding> implements PluginEditContract.IPluginEditView {

    /* ----------- View ----------- */
    private TextView tvMenu;

    /**
     * True while edit mode is on; it is passed to the adapters as their edit flag and selects the
     * Save label.
     */
    private boolean isUnEdit = false;

    /* ----------- Other ----------- */

    private Plugin1Adapter mAdapter;
    /**
     * Starts empty and is handed to the adapter, and the server groups later replace the adapter
     * data through setNewInstance.
     */
    private List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean> mTypeList = new ArrayList<>();
    private PluginEditPresenter mPresenter;
    @Autowired(name = "INTENT_APP_TYPE_LIST_URL")
    ResAppBean mRootBo;
    /**
     * Holds clones rather than the live beans, so reorders and removals made while editing leave
     * it unchanged.
     */
    List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> arrayList=new ArrayList<>();

    @Override
    public ActivityPlugEditBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPlugEditBinding.inflate(inflater);
    }


    @Override
    public void onBackPressed() {

        // Outside edit mode Back behaves normally; inside it, Back only cancels editing.
        if(!isUnEdit){
            super.onBackPressed();
            return;
        }
        isUnEdit=false;
        // Discards the edits by copying the snapshot back into the first group's list in place,
        // and sends no sort request on this path.
        mAdapter.getData().get(0).getApplicationManagementList().clear();
        mAdapter.getData().get(0).getApplicationManagementList().addAll(arrayList);
        mAdapter.setEdit(isUnEdit);
        tvMenu.setText(getString(isUnEdit ? R.string.save : R.string.edit));
    }

    @Override
    public void initView() {
        mPresenter = new PluginEditPresenter<>(new CompositeDisposable());
        mPresenter.onAttach(this);
        // mRootBo must already be set here, since its user status selects which list to load.
        mPresenter.getAllAppList(UserAccessor.getCurrentUserInfo().getMainOrganizeId(),
                mRootBo.getUserStatus());
        setTitle(R.string.tool_box);
        tvMenu = getMenuTextView();
        if (tvMenu != null) {
            tvMenu.setVisibility(View.VISIBLE);
            tvMenu.setText(getString(R.string.edit));
            tvMenu.setTextColor(getResources().getColor(R.color.blue_4C6AFE));
            tvMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    changeEditState();
                }
            });
        }
        viewBinding.rvToolList.setLayoutManager(Plugin1Adapter.getRecommendLayoutManager(this));

        // The adapter exists before any data arrives, so showAllApp can later swap the groups in.
        updateAdapter();
    }


    private void updateAdapter() {
        mAdapter = new Plugin1Adapter(mTypeList, isUnEdit);
        viewBinding.rvToolList.setAdapter(mAdapter);

        mAdapter.setOnPluginClickListener(new Plugin1Adapter.OnPluginClickListener() {
            @Override
            public void onDelFromList(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean bean) {
            }

            @Override
            public void onAddToList(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean bean) {
            }

            @Override
            public void onGoToWeb(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_PLUGIN_WEB_URL", bean.getAppPath());
                startActivityParams("/web/comweb")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public void showMsg(String msg) {
                showMessage(msg);
            }
        });
    }

    private void changeEditState() {
        // With no groups loaded the button does nothing, which also keeps the get(0) calls below
        // from failing.
        if (mAdapter.getData().isEmpty()) {
            return;
        }
        // The flag flips first so the label, the snapshot and toChangeDataState all see the new
        // mode.
        isUnEdit = !isUnEdit;
        tvMenu.setText(getString(isUnEdit ? R.string.save : R.string.edit));
        if(isUnEdit){
            // 保存编辑前的常用列表，用于取消或失败时恢复
            arrayList.clear();
            for (AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean bean:mAdapter.getData().get(0).getApplicationManagementList())
            {
                arrayList.add(bean.clone());
            }
        }
        toChangeDataState();
    }

    private void toChangeDataState() {
        mAdapter.setEdit(isUnEdit);
        //完成整理
        if (!isUnEdit) {
            // On leaving edit mode the request lists the first group's app ids in their current
            // order, each paired with the user's business id, plus the user status and main
            // organization id.
            List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean>
                    bs = mAdapter.getData().get(0).getApplicationManagementList();
            List<ReqSortAppBean> bo1 = new ArrayList<>();
            for (AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean b : bs) {
                bo1.add(new ReqSortAppBean(b.getId(), UserAccessor.getCurrentUserInfo().getBusinessId()));
            }
            ReqSortAppAllBean bo = new ReqSortAppAllBean();
            bo.setApp(bo1);
            bo.setUserStatus(mRootBo.getUserStatus());
            bo.setOrganizeId(UserAccessor.getCurrentUserInfo().getMainOrganizeId());
            // The result comes back through sortAppSuccess or noSortAppSuccess.
            mPresenter.sortAppList(bo);

        }
    }

    /* ----------- Interface Method ----------- */


    @Override
    public void noSortAppSuccess() {
        // The server rejected the new order, so the first group is reset to the snapshot and
        // redrawn; edit mode is already off at this point.
        mAdapter.getData().get(0).getApplicationManagementList().clear();
        mAdapter.getData().get(0).getApplicationManagementList().addAll(arrayList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing to do here, because the adapter already shows the order that was saved.
     */
    @Override
    public void sortAppSuccess()
    {}

    @Override
    public void showAllApp(AllAppListBean o) {
        if (o != null) {
            if (o.getUserStatusDtoList() != null) {
                if (o.getUserStatusDtoList().size() > 0) {
                    // Only the first user status entry's groups are shown, and a null or empty
                    // reply leaves the current data as it is.
                    mAdapter.setNewInstance(o.getUserStatusDtoList().get(0).getAppTypeList());
                }
            }
        }
    }
}
