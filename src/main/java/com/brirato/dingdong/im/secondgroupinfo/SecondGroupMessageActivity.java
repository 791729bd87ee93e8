/*
 * Registers a screen under an ARouter path; its content comes from a generated view binding, and
 * it does no setup of its own after inflation.
 */
package com.brirato.dingdong.im.secondgroupinfo;

import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.im.databinding.ActivitySecondGroupMessageBinding;

@Route(path = "/talk/SecondGroupMessage")
public class SecondGroupMessageActivity extends IBaseActivity<ActivitySecondGroupMessageBinding> {
    /**
     * Supplies the inflated binding to the base activity through this override.
     */
    @Override
    public ActivitySecondGroupMessageBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySecondGroupMessageBinding.inflate(inflater);
    }

    @Override
    public void initView() {

    }
}
