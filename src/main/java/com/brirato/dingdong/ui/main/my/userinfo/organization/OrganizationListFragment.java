/*
 * Shows the organizations the user has joined as a list that opens a detail screen when an item is
 * tapped. The injector fills presenter before the fragment runs. Each resume and each LoadSir
 * reload asks the presenter for the list. showOrganizationInfo receives the result, replaces the
 * adapter's data, and switches the page between the empty state and the list.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization;

import com.brirato.dingdong.my.presenter.OrgListPresenter;
import com.brirato.dingdong.my.adapter.OrganizationListAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseFragment;
import com.brirato.dingdong.base.callback.OrgEmptyCallback;
import com.brirato.dingdong.databinding.FragOrganizationListBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.OrganizationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我加入的组织列表
 */
public class OrganizationListFragment extends IBaseFragment<FragOrganizationListBinding> implements OrganizationListMvpView {

    /**
     * Assigned by OrganizationListFragment_mvp_injector. It stays null until injection runs, which
     * is why onReload checks it.
     */
    OrgListPresenter presenter;

    OrganizationListAdapter adapter;
    /**
     * Backing list handed to the adapter; the click handler reads the tapped entry from it.
     */
    List<OrganizationInfoBean> list = new ArrayList<>();
    int page = 1;
    @Override
    public FragOrganizationListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragOrganizationListBinding.inflate(inflater);
    }

    @Override
    public void onFragmentResume() {
        // Resets the page counter before reloading from the start.
        page = 1;
        presenter.getMyOrgList();
    }

    @Override
    public void initView() {
        setTitle(R.string.my_info);
        setPageTitle("组织");
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new OrganizationListAdapter(R.layout.item_organization_info, list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            // Opens the detail route and passes the bean at the tapped position of this list as a
            // Serializable under BUNDLE_ME_ORG_INFO.
            startActivityParams("/my/myOrgDetail").withSerializable("BUNDLE_ME_ORG_INFO", list.get(position)).navigation();
        });
        viewBinding.rvList.setAdapter(adapter);

        // Registers the list view with LoadSir so an empty or error state can cover it; tapping
        // that state reloads the list.
        loadService = loadSir.register(viewBinding.rvList, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (presenter != null) {
                    presenter.getMyOrgList();
                }
            }
        });

    }

    @Override
    public void showOrganizationInfo(List<OrganizationInfoBean> list, boolean isRefresh) {
        // The whole adapter list is replaced on every call; isRefresh is not consulted.
        adapter.setList(list);

        // A null or empty result shows OrgEmptyCallback over the list; anything else reveals the
        // list.
        if (list == null || list.size() == 0) {
            loadService.showCallback(OrgEmptyCallback.class);
        } else {
            loadService.showSuccess();
        }
    }

}
