/*
 * Hosts two tabs, a user info page and an organization list, in a view pager linked to a tab
 * strip. It opens on the second tab when launched with the BUNDLE_OPEN_MY_GROUP extra set to true.
 * Child pages report when loading starts and ends through showLoadingView and hideLoadingView. The
 * activity counts these calls so that one shared loading indicator stays up until the pending
 * requests have finished.
 */
package com.brirato.dingdong.my.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.ActivityUserInfoBinding;
import com.brirato.dingdong.my.mvpview.LoadingMvpView;
import com.brirato.dingdong.my.ui.fragment.SchoolListFragment;
import com.brirato.dingdong.my.ui.fragment.UserInfoFragment;

@Route(path = "/my/userInfo")
public class UserInfoActivity extends IBaseActivity<ActivityUserInfoBinding> implements View.OnClickListener, LoadingMvpView {

    @Autowired(name = "BUNDLE_OPEN_MY_GROUP")
    public boolean openMyGroup;


    // Number of pending loading requests from the child pages
    public int loadingCount = 0;

    @Override
    public void hideLoadingView() {
        // The count is decremented before the comparison. With two pending requests, the first
        // hide leaves 1 and the indicator stays; the second reaches 0 and hides it.
        if (--loadingCount <= 0) {
            hideLoading();
        }
    }

    @Override
    public void initView() {
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.user_info, UserInfoFragment.class)
                .add(R.string.organization_info, SchoolListFragment.class)
                .create());

        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.tabs.setViewPager(viewBinding.viewpager);
        setTitle(R.string.my_info);
        SkinUtil.setTabColor(viewBinding.tabs);

        // Index 1 is the organization list, the second page added above.
        if (openMyGroup){
            viewBinding.viewpager.setCurrentItem(1);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void showLoadingView() {
        // Each call raises the count by one, to be matched by one hideLoadingView call.
        loadingCount++;
        showLoading();
    }

    @Override
    public ActivityUserInfoBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityUserInfoBinding.inflate(layoutInflater);
    }
}
