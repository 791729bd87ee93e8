/*
 * Shows the user's information as two swipeable tabs, a user info page and an organization list
 * page, by giving a fragment pager adapter to the view pager and linking the tab strip to that
 * pager. initView adds the pages in a fixed order, so page index 1 is the organization list. The
 * focusGroup field is filled from the BUNDLE_OPEN_MY_GROUP extra by
 * UserInfoActivity$$ARouter$$Autowired. It decides whether the screen opens on that second tab
 * instead of the first.
 */
package com.brirato.dingdong.ui.main.my.userinfo;

import android.view.LayoutInflater;
import android.view.View;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityUserInfoBinding;
import com.brirato.dingdong.ui.main.my.userinfo.organization.OrganizationListFragment;
import com.brirato.dingdong.ui.main.my.userinfo.user.UserInfoFragment;
import com.brirato.dingdong.util.SkinUtil;

public class UserInfoActivity extends IBaseActivity<ActivityUserInfoBinding> implements View.OnClickListener {

    // Injected from the "BUNDLE_OPEN_MY_GROUP" intent extra
    boolean focusGroup;

    @Override
    public ActivityUserInfoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityUserInfoBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.user_info, UserInfoFragment.class)
                .add(R.string.school_info, OrganizationListFragment.class)
                .create());

        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.tabs.setViewPager(viewBinding.viewpager);
        setTitle(R.string.my_info);
        SkinUtil.setTabColor(viewBinding.tabs);
        if (focusGroup) {
            viewBinding.viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
