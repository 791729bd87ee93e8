/*
 * Shows a titled confirmation screen with one confirm button, styled with the skin's hollow button
 * drawable; pressing it finishes the screen.
 */
package com.brirato.dingdong.ui.main.organization.applyorg;

import android.view.LayoutInflater;
import android.view.View;

import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityApplyOrgSuccessBinding;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.utils.FastClickUtil;

public class ApplyOrgSuccessActivity extends IBaseActivity<ActivityApplyOrgSuccessBinding> implements View.OnClickListener{

    @Override
    public void onClick(View v) {

        // Ignores taps that FastClickUtil judges too rapid, so a double press cannot act twice.
        if (FastClickUtil.isFastClick()) return;

        if (v == viewBinding.btnConfirm) {
            finish();
        }
    }

    @Override
    public ActivityApplyOrgSuccessBinding getViewBinding(LayoutInflater inflater) {
        return ActivityApplyOrgSuccessBinding.inflate(inflater);
    }

    @Override
    protected void initView() {

        setTitle(R.string.apply_org);

        viewBinding.btnConfirm.setOnClickListener(this);
        // The button background follows the current skin rather than a fixed color.
        viewBinding.btnConfirm.setBackground(SkinUtil.getHoleButtonDrawable(this, R.drawable.shape_bg_circle_yellow_hollow_5));
    }

}
