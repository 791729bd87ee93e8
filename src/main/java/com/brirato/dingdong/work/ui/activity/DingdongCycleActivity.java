/*
 * Hosts the cycle-post list screen opened through the router path /work/cycleList. initView sets
 * the title and places a new SingleDingdongFragment into the flRoot container. That container
 * comes from the ActivityDingdongCycleBinding returned by getViewBinding.
 */
package com.brirato.dingdong.work.ui.activity;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.work.ui.fragment.SingleDingdongFragment;
import com.brirato.module_work.databinding.ActivityDingdongCycleBinding;

@Route(path = "/work/cycleList")
public class DingdongCycleActivity extends IBaseActivity<ActivityDingdongCycleBinding> {

    @Override
    public void initView() {
        setTitle("教育资讯");
        replaceFragment(new SingleDingdongFragment());
    }

    @Override
    public ActivityDingdongCycleBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityDingdongCycleBinding.inflate(layoutInflater);
    }

    /**
     * replace removes any fragment already in flRoot, so a second call swaps in the new list
     * instead of stacking it. commit only schedules the transaction, so the fragment attaches
     * after the current main-thread work finishes.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.replace(viewBinding.flRoot.getId(), fragment);
        tran.commit();
    }
}
