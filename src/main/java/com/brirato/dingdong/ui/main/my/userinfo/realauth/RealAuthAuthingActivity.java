/*
 * Screen shown after identity data has been submitted. It inflates the ActivityAuthSuccessBinding
 * layout, sets the real-name-auth title, and closes itself when the next button is tapped.
 * FastClickUtil ignores rapid repeat taps.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth;

import android.view.LayoutInflater;

import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityAuthSuccessBinding;
import com.taltatia.library_base.utils.FastClickUtil;

public class RealAuthAuthingActivity extends IBaseActivity<ActivityAuthSuccessBinding> {

    @Override
    public ActivityAuthSuccessBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAuthSuccessBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setTitle(R.string.real_name_auth);

        viewBinding.btnNext.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            finish();
        });
    }
}
