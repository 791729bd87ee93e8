/*
 * Shows a customer-service phone number and, when the button is tapped, dismisses itself and dials
 * that number. The number starts as a placeholder field. onGetCustomerService replaces it with the
 * bean's mobile value and rewrites the label, so the shown and dialed numbers stay in step. The
 * click handler reads the field at tap time, so a number that arrives after setUp is the one that
 * gets dialed.
 */
package com.brirato.dingdong.dialog.customerservice;

import android.view.LayoutInflater;
import android.view.View;

import com.brirato.dingdong.R;
import com.brirato.dingdong.databinding.DialogCustomerServiceBinding;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.GetCustomerServiceBean;

public class CustomerServiceDialog extends BaseDialog<DialogCustomerServiceBinding> implements CustomerServiceMVPView {

    /**
     * This placeholder is shown and dialed until onGetCustomerService overwrites it.
     */
    private String phone ="0000-00000000";

    @Override
    public DialogCustomerServiceBinding getViewBinding(LayoutInflater inflater) {
        return DialogCustomerServiceBinding.inflate(inflater);
    }

    @Override
    protected void setUp(View view) {
        getDialog().setCanceledOnTouchOutside(true);
        viewBinding.btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil treats as too quick are dropped, so a burst of taps
                // cannot start several calls.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
                // Passes the current value of phone, not the value it had when the listener was
                // wired.
                CommonUtils.callPhone(getActivity(),phone);
            }
        });
        viewBinding.btnKnow.setBackground(SkinUtil.getSvgDrawable(getContext(), R.drawable.shape_button_5_main_color));
        // The label is the localized prefix, then a full-width colon, then the number.
        viewBinding.tvPhone.setText(Utils.StringUtil.buildString(getString(R.string.mobile_phone_number),"：",phone));
    }

    @Override
    public void onGetCustomerService(GetCustomerServiceBean bean) {
        // Stores the new number so that a later tap dials it instead of the placeholder.
        phone = bean.getMobile();
        viewBinding.tvPhone.setText(Utils.StringUtil.buildString(getString(R.string.mobile_phone_number),"：",bean.getMobile()));
    }
}
