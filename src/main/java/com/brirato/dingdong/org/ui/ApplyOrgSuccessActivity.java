/*
 * Shows the confirmation screen at "/org/applySuccess", which ApplyOrgActivity opens after a
 * successful apply before finishing itself, so Back leaves the flow. Its one action is the confirm
 * button, which closes the screen; rapid repeat taps are ignored.
 */
package com.brirato.dingdong.org.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.module_org.databinding.ActivityApplyOrgSuccessBinding;
import com.taltatia.library_base.utils.FastClickUtil;

@Route(path = "/org/applySuccess")
public class ApplyOrgSuccessActivity extends IBaseActivity<ActivityApplyOrgSuccessBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        setTitle(R.string.apply_org);
        viewBinding.btnConfirm.setOnClickListener(this);
        // The hollow button background is drawn in the current skin's colours from the given
        // shape.
        viewBinding.btnConfirm.setBackground(SkinUtil.getHoleButtonDrawable(this, R.drawable.shape_bg_circle_yellow_hollow_10));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each click is reported to the analytics tracker exactly once, whether it is dropped here
        // as a fast repeat or handled below.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == viewBinding.btnConfirm) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ActivityApplyOrgSuccessBinding getViewBinding(LayoutInflater inflater) {
        return ActivityApplyOrgSuccessBinding.inflate(inflater);
    }
}
