/*
 * Declares an activity whose only work is inflating its layout through the generated view binding;
 * initView adds no listeners and loads no data, so the screen shows just the static layout.
 */
package com.brirato.dingdong.ui.main.talk.secondgroupinfo;

import android.view.LayoutInflater;

import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivitySecondGroupMessageBinding;

public class SecondGroupMessageActivity extends IBaseActivity<ActivitySecondGroupMessageBinding> {

    @Override
    public ActivitySecondGroupMessageBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySecondGroupMessageBinding.inflate(inflater);
    }

    @Override
    protected void initView() {

    }
}
