/*
 * Dialog with a title, a single text field and up to two buttons that hands the typed text to a
 * TextInputDialog.BaseInputListener on confirm. Values come from the constructor, setHint and
 * setMax and are read once in setUp when BaseDialog builds the view, so setter calls made after
 * that do not change an open dialog.
 */
package com.brirato.dingdong.dialog;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brirato.dingdong.databinding.DialogTextInputNoticeBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;

public class NoticeInputDialog extends BaseDialog<DialogTextInputNoticeBinding> implements View.OnClickListener {

    private static final String TAG = "TextAlertDialog";

    String title;
    String msg;
    String cancel;
    String confirm;
    String hint;

    /**
     * Default input limit of five characters; a value of zero or less passed to setMax makes setUp
     * skip the length filter.
     */
    int max = 5;
    /**
     * Field height in pixels; setUp applies it only when it is at least 40, so the default of 40
     * is applied.
     */
    int height = 40;

    public NoticeInputDialog() {
    }

    /**
     * 构造方法
     *
     * @param title   标题
     * @param msg     内容
     * @param cancel  取消按钮
     * @param confirm 确认按钮
     */
    public NoticeInputDialog(String title, String msg, @Nullable String confirm, @Nullable String cancel) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        this.confirm = confirm;
    }


    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    public TextInputDialog.BaseInputListener getListener() {
        return listener;
    }

    /**
     * 设置回调
     */
    public void setListener(TextInputDialog.BaseInputListener listener) {
        this.listener = listener;
    }

    TextInputDialog.BaseInputListener listener;

    @Override
    public DialogTextInputNoticeBinding getViewBinding(LayoutInflater inflater) {
        return DialogTextInputNoticeBinding.inflate(inflater);
    }

    @Override
    protected void setUp(View view) {
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(msg)) {
            // The message pre-fills the editable field rather than showing as separate text, so it
            // becomes the confirmed value unless edited.
            viewBinding.etInput.setText(msg);
        }

        if (!TextUtils.isEmpty(confirm)) {
            viewBinding.tvConfirm.setText(confirm);
        } else {
            viewBinding.tvConfirm.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancel)) {
            viewBinding.tvCancel.setText(cancel);
            viewBinding.vSplit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvCancel.setVisibility(View.GONE);
            viewBinding.vSplit.setVisibility(View.GONE);
        }

        // A missing title switches the title view to a normal-weight typeface.
        if (TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (!TextUtils.isEmpty(hint)) {
            viewBinding.etInput.setHint(hint);
        }
        if (max > 0) {
            // With the default max of 5, typing or pasting beyond five characters is cut to five.
            InputFilter filters[] = {new InputFilter.LengthFilter(max)};
            viewBinding.etInput.setFilters(filters);
        }
        if (height >= 40) {
            viewBinding.etInput.setHeight(height);
        }

    }


    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // Dismisses first; cancel and confirm callbacks run only when a listener is set, and
        // confirm receives the field text read through CommonUtils.getText.
        dismissDialog(TAG);

        if (listener != null) {
            if (v == viewBinding.tvCancel) {
                listener.cancel();
            }
            if (v == viewBinding.tvConfirm) {
                listener.confirm(CommonUtils.getText(viewBinding.etInput));
            }
        }
    }

    /**
     * Must be called before the view is set up to take effect.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
