/*
 * Screen that sets its title and places a SingleDingdongFragment into the flRoot container of its
 * view binding.
 */
package com.brirato.dingdong.ui.main.work.mycycle;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityDingdongCycleBinding;
import com.brirato.dingdong.ui.main.work.cycle.SingleDingdongFragment;

public class DingdongCycleActivity extends IBaseActivity<ActivityDingdongCycleBinding> {

    @Override
    public ActivityDingdongCycleBinding getViewBinding(LayoutInflater inflater) {
        return ActivityDingdongCycleBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setTitle("教育资讯");
        replaceFragment(new SingleDingdongFragment());
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in flRoot before adding the new one; commit only
        // schedules the change and must run before the activity state is saved.
        transaction.replace(viewBinding.flRoot.getId(), fragment);
        transaction.commit();
    }
}
