/*
 * Shows a dialog with a text input that can be prefilled, plus an optional title, hint and up to
 * two buttons. Confirming passes the current input text to a TextInputDialog.BaseInputListener.
 * Title, content, hint, length limit and input height are fields read in setUp, so setHint and
 * setMax must be called before the dialog is shown to take effect. Each button tap calls
 * dismissDialog first and then the listener, if one is set.
 */
package com.brirato.dingdong.im.ui.dialog;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.dialog.TextInputDialog;
import com.brirato.dingdong.im.databinding.DialogTextInputNoticeBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;

public class NoticeInputDialog extends BaseDialog<DialogTextInputNoticeBinding> implements View.OnClickListener {
    public TextInputDialog.BaseInputListener listener;
    //标题
    public String title;
    public String content;
    public String hint;

    /**
     * Default cap of 5 characters on the input; a value of 0 or less makes setUp add no length
     * filter.
     */
    public int maxLength = 5;
    /**
     * Passed to setHeight, which takes pixels, only when it is at least 40; a smaller value keeps
     * the layout's height.
     */
    public int inputHeight = 40;
    //取消
    public String cancelText;
    //确认
    public String confirmText;


    /**
     * Leaves title, content and both button texts null, so both buttons are hidden unless these
     * fields are set before setUp.
     */
    public NoticeInputDialog() {
    }

    public NoticeInputDialog(String title, String content, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public TextInputDialog.BaseInputListener getListener() {
        return listener;
    }

    @Override
    public DialogTextInputNoticeBinding getViewBinding(LayoutInflater inflater) {
        return DialogTextInputNoticeBinding.inflate(inflater);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        dismissDialog("TextAlertDialog");
        if (listener != null) {
            if (v == viewBinding.tvCancel) {
                listener.cancel();
            }
            if (v == viewBinding.tvConfirm) {
                // CommonUtils.getText reads the input at tap time, so the listener gets what the
                // user typed, not the initial content.
                listener.confirm(CommonUtils.getText(viewBinding.etInput));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(TextInputDialog.BaseInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUp(View view) {
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        }
        // Content is written only when non-empty, so an empty value keeps whatever the layout
        // provides.
        if (!TextUtils.isEmpty(content)) {
            viewBinding.etInput.setText(content);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            viewBinding.tvConfirm.setText(confirmText);
        } else {
            viewBinding.tvConfirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            viewBinding.tvCancel.setText(cancelText);
            viewBinding.vSplit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvCancel.setVisibility(View.GONE);
            viewBinding.vSplit.setVisibility(View.GONE);
        }
        // A missing title gets a normal typeface, while a present title keeps the layout's style.
        if (TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (!TextUtils.isEmpty(hint)) {
            viewBinding.etInput.setHint(hint);
        }
        if (maxLength > 0) {
            // setFilters replaces any filters already on the input; for example, setMax(20) before
            // showing leaves a single 20-character length filter.
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            viewBinding.etInput.setFilters(filters);
        }
        if (inputHeight >= 40) {
            viewBinding.etInput.setHeight(inputHeight);
        }

    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "TextAlertDialog");
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Takes effect only if called before setUp; a value of 0 or less removes the cap this dialog
     * would add.
     */
    public void setMax(int maxLength) {
        this.maxLength = maxLength;
    }

}
