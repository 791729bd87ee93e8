/*
 * Shows an editable text field with an optional title, hint and confirm and cancel buttons, and
 * passes the entered text to a listener on confirm. Texts come from the constructors or setters
 * and are read in setUp. setUp also applies the length limit and line count, restyles the field
 * background and keeps a clear icon visible only while the field holds text. An optional
 * SetUpListener receives the view binding before any of this work, so setUp can overwrite what it
 * changes on the same views.
 */
package com.brirato.dingdong.dialog;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.common.R;
import com.brirato.dingdong.common.databinding.DialogTextInputBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;

public class TextInputDialog extends BaseDialog<DialogTextInputBinding> implements View.OnClickListener {
    public BaseInputListener listener;
    public SetUpListener setUpListener;
    /**
     * The default cap is 5 characters. setUp applies the limit only when it is above 0, so 0 or a
     * negative value leaves the layout's own filters in place.
     */
    public int maxLength = 5;
    /**
     * Applied only when above 0, so the default of 0 keeps the layout's line setting. No setter
     * exists, so callers assign the field directly.
     */
    public int lines = 0;

    public String title;
    public String text;
    public String cancelText;
    public String confirmText;
    public String hint;

    public TextInputDialog() {
    }

    public TextInputDialog(String title, String text, String confirmText, String cancelText) {
        this.title = title;
        this.text = text;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public TextInputDialog(String title, String text, String hint, String confirmText, String cancelText) {
        this.title = title;
        this.text = text;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hint = hint;
    }

    public BaseInputListener getListener() {
        return listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The dialog is dismissed before the listener runs. Confirm passes the field's text as
        // CommonUtils.getText reads it at tap time.
        dismissDialog("TextAlertDialog");
        if (listener != null) {
            if (v == viewBinding.tvCancel) {
                listener.cancel();
            }
            if (v == viewBinding.tvConfirm) {
                listener.confirm(CommonUtils.getText(viewBinding.etInput));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setListener(BaseInputListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.maxLength = max;
    }

    public void setOnSetUpListener(SetUpListener setUpListener) {
        this.setUpListener = setUpListener;
    }

    @Override
    public void setUp(View v) {
        // Runs before setUp's own work, so the assignments below can override what the listener
        // sets on the same views.
        if (setUpListener != null) {
            setUpListener.onSetUp(viewBinding);
        }
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);
        // An empty title leaves the layout's title text in place. The only change is the switch to
        // normal typeface below.
        if(!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        }

        // Prefilled text is set before the TextWatcher is attached. The clear icon's initial
        // visibility therefore comes from the layout, not from this text.
        if (!TextUtils.isEmpty(text)) {
            viewBinding.etInput.setText(text);
        }

        if(!TextUtils.isEmpty(confirmText)) {
            viewBinding.tvConfirm.setText(confirmText);
        } else {
            viewBinding.tvConfirm.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(cancelText)) {
            viewBinding.tvCancel.setText(cancelText);
            viewBinding.vSplit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvCancel.setVisibility(View.GONE);
            viewBinding.vSplit.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (!TextUtils.isEmpty(hint)) {
            viewBinding.etInput.setHint(hint);
        }

        if (maxLength > 0) {
            // Replaces any filters declared in the layout with a single length filter. For
            // example, a maxLength of 5 stops typing after five characters.
            InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)};
            viewBinding.etInput.setFilters(filter);
        }

        if (lines > 0) {
            viewBinding.etInput.setLines(lines);
        }

        viewBinding.etInput.setBackground(SkinUtil.getHoleButtonDrawable(getContext(), R.drawable.shape_bg_circle_yellow_hollow_10));
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    viewBinding.ivClear.setVisibility(View.GONE);
                } else {
                    viewBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        viewBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher above, which then hides the clear icon.
                viewBinding.etInput.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void show(FragmentManager fragmentManager) {
        // Uses the same tag as TextAlertDialog, so a fragment lookup by that tag cannot tell the
        // two dialogs apart.
        super.show(fragmentManager, "TextAlertDialog");
    }

    public interface BaseInputListener {
        void cancel();
        void confirm(String text);
    }

    public interface SetUpListener {
        void onSetUp(DialogTextInputBinding binding);
    }

    @Override
    public DialogTextInputBinding getViewBinding(LayoutInflater inflater) {
        return DialogTextInputBinding.inflate(inflater);
    }
}
