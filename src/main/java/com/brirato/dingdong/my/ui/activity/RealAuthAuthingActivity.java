/*
 * Real-name-auth page whose only action is the next button, which closes the screen. The listener
 * forwards to onNextClick, which drops rapid repeat clicks. The click is tracked in analytics
 * whether or not it acts.
 */
package com.brirato.dingdong.my.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.ActivityAuthSuccessBinding;
import com.taltatia.library_base.utils.FastClickUtil;

@Route(path= "/my/authing")
    public class RealAuthAuthingActivity extends IBaseActivity<ActivityAuthSuccessBinding> {



    @Override
    public void initView() {

        setTitle(R.string.real_name_auth);

        // Delegates to onNextClick so the fast-click check and tracking live in one place.
        viewBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick(v);
            }
        });

    }

    /**
     * 下一步：关闭当前页面
     */
    @SensorsDataInstrumented
    private void onNextClick(View v) {
        // A rapid repeat click is tracked but does not finish the screen.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // finish only schedules the close, so the tracking call below still runs.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }





    @Override
    public ActivityAuthSuccessBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAuthSuccessBinding.inflate(inflater);
    }
}
