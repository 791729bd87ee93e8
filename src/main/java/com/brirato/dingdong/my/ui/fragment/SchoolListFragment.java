/*
 * Shows the user's organizations as a list page and requests them from the presenter each time the
 * fragment resumes. The presenter's result reaches showSchoolInfo. That method fills the adapter
 * and switches the page between an empty view and the list, using the LoadSir service registered
 * on the list. Loading start and end are forwarded to the host activity when it implements
 * LoadingMvpView. A tapped row opens the organization detail route with that row's bean.
 */
package com.brirato.dingdong.my.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirato.dingdong.base.IBaseFragment;
import com.brirato.dingdong.base.callback.OrgEmptyCallback;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.adapter.OrganizationListAdapter;
import com.brirato.dingdong.my.databinding.FragOrganizationListBinding;
import com.brirato.dingdong.my.mvpview.LoadingMvpView;
import com.brirato.dingdong.my.mvpview.SchoolListMvpView;
import com.brirato.dingdong.my.presenter.OrgListPresenter;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.SchoolInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolListFragment extends IBaseFragment<FragOrganizationListBinding> implements SchoolListMvpView {

    public OrganizationListAdapter adapter;
    public List<SchoolInfoBean> schoolList = new ArrayList<>();

    public OrgListPresenter presenter;

    @Override
    public void initView() {

        setTitle(R.string.my_info);

        setPageTitle("组织");

        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is given schoolList, the same list object that onOrgItemClick indexes by
        // position.
        adapter = new OrganizationListAdapter(R.layout.item_organization_info, schoolList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onOrgItemClick(adapter, view, position);
        });
        viewBinding.rvList.setAdapter(adapter);

        // Tapping the LoadSir callback view asks the presenter for the list again. The null check
        // skips the request if no presenter has been assigned.
        loadService = loadSir.register(viewBinding.rvList, new com.kingja.loadsir.callback.Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (presenter != null) {
                    presenter.getMySchoolList();
                }
            }
        });
    }

    @Override
    public void onFragmentResume() {
        // There is no null check here, so the presenter must already be injected when the fragment
        // resumes.
        presenter.getMySchoolList();
    }

    @Override
    public void showLoading() {
        // Without a LoadingMvpView host this does nothing, so the fragment shows no loading
        // indicator of its own.
        if (getActivity() instanceof LoadingMvpView){
            ((LoadingMvpView) getActivity()).showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof LoadingMvpView){
            ((LoadingMvpView) getActivity()).hideLoadingView();
        }
    }

    @Override
    public void showSchoolInfo(List<SchoolInfoBean> data, boolean firstFlag) {
        adapter.setList(data);
        if (data == null || data.size() == 0) {
            loadService.showCallback(OrgEmptyCallback.class);
        } else {
            loadService.showSuccess();
        }
    }

    private void onOrgItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated taps inside FastClickUtil's window are dropped, so the detail page is not
        // opened twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        startActivityParams("/my/myOrgDetail")
                .withSerializable("BUNDLE_ME_ORG_INFO", schoolList.get(position))
                .navigation();
    }

    @Override
    public FragOrganizationListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragOrganizationListBinding.inflate(inflater);
    }
}
