/*
 * Shows a customer service phone number in a dialog that can dial it or close. setUp closes on
 * outside taps, skins the confirm button and builds the label from a string resource, a full-width
 * comma and phoneNumber.
 */
package com.brirato.dingdong.my.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.DialogCustomerServiceBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

/**
 * 联系客服弹窗
 */

public class CustomerServiceDialog extends BaseDialog<DialogCustomerServiceBinding> {

    /**
     * Both the shown label and the dialed number come from this field, so changing it changes
     * both.
     */
    public String phoneNumber = "0555-01234567";

    @Override
    public void setUp(View v) {
        getDialog().setCanceledOnTouchOutside(true);
        viewBinding.btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps that arrive too quickly are dropped without dialing, but they are still
                // reported to tracking.
                if (FastClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The dialog closes before the dialer is opened, and the dialer uses the host
                // activity.
                dismiss();
                CommonUtils.callPhone(getActivity(), phoneNumber);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancel has no fast-click filter, since closing twice has no further effect here.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewBinding.btnKnow.setBackground(SkinUtil.getButtonDrawable(getContext(), R.drawable.shape_s_main_r_10));
        viewBinding.tvPhone.setText(
                Utils.StringUtil.buildString(getString(R.string.mobile_phone_number), "，", phoneNumber));
    }

    @Override
    public DialogCustomerServiceBinding getViewBinding(LayoutInflater inflater) {
        return DialogCustomerServiceBinding.inflate(inflater);
    }
}
