/*
 * Bottom-positioned dialog with two choice buttons and a close icon. Tapping a choice passes that
 * button's current label and a fixed status code to the callback, and the close icon dismisses the
 * dialog. A choice tap does not dismiss the dialog itself, so it stays open unless the callback
 * closes it.
 */
package com.brirato.dingdong.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.databinding.DialogSelectStaffStatusBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class SelectStaffStatusDialog extends BaseDialog<DialogSelectStaffStatusBinding> implements View.OnClickListener {
    public SelectStaffStatusCallback callback;

    @Override
    public DialogSelectStaffStatusBinding getViewBinding(LayoutInflater inflater) {
        return DialogSelectStaffStatusBinding.inflate(inflater);
    }

    @Override
    public int onSetPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public void setUp(View v) {
        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);
        viewBinding.ivClose.setOnClickListener(this);
    }

    public void setSelectStaffStatusCallback(SelectStaffStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fast repeat tap is only tracked and not acted on. Every path tracks the click exactly
        // once.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // btn1 maps to status 2 and btn2 maps to status 1. With no callback set, a button tap does
        // nothing except tracking.
        if (v == viewBinding.btn1) {
            if (callback != null) {
                callback.onButtonClick(viewBinding.btn1.getText().toString(), 2);
            }
        } else if (v == viewBinding.btn2) {
            if (callback != null) {
                callback.onButtonClick(viewBinding.btn2.getText().toString(), 1);
            }
        } else if (v == viewBinding.ivClose) {
            this.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface SelectStaffStatusCallback {
        void onButtonClick(String content, int staffStatus);
    }
}
