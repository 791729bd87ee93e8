/*
 * Shows a message dialog with an optional title and optional confirm and cancel buttons, and
 * reports which button was chosen to a listener. The texts come either from the four-argument
 * constructor or from newInstance, which stores them in the fragment arguments. setUp calls
 * loadArguments first, so argument values replace constructor values whenever arguments exist.
 * setUp then hides or collapses each part whose text is empty. On dismissal, the listener is
 * notified only if it is an ExtendBaseDialogListener.
 */
package com.brirato.dingdong.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.common.R;
import com.brirato.dingdong.common.databinding.DialogTextAlertBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class TextAlertDialog extends BaseDialog<DialogTextAlertBinding> implements View.OnClickListener {
    public CharSequence title;
    public CharSequence msg;
    public CharSequence confirmText;
    public CharSequence cancelText;
    public BaseDialogListener listener;
    /**
     * 0 means unset, and in that case setUp leaves the layout's confirm color alone.
     */
    public int confirmTextColor;
    /**
     * Applied to the message view only when non-null.
     */
    public MovementMethod msgMovement;

    public TextAlertDialog() {
    }

    /** The older version's form: the texts as plain fields (not kept across fragment recreation). */
    public TextAlertDialog(CharSequence title, CharSequence msg, String confirm, String cancel) {
        this.title = title;
        this.msg = msg;
        this.confirmText = confirm;
        this.cancelText = cancel;
    }

    public static TextAlertDialog newInstance(CharSequence title, CharSequence msg, String confirm, String cancel) {
        TextAlertDialog dialog = new TextAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("BUNDLE_KEY_TITLE", title);
        bundle.putCharSequence("BUNDLE_KEY_MSG", msg);
        bundle.putString("BUNDLE_KEY_CANCEL", cancel);
        bundle.putString("BUNDLE_KEY_CONFIRM", confirm);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * When arguments are present, all four texts are overwritten, and a key that was never put
     * yields null. With no arguments, the fields keep their constructor values.
     */
    public final void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            title = args.getCharSequence("BUNDLE_KEY_TITLE");
            msg = args.getCharSequence("BUNDLE_KEY_MSG");
            cancelText = args.getString("BUNDLE_KEY_CANCEL");
            confirmText = args.getString("BUNDLE_KEY_CONFIRM");
        }
    }

    @Override
    public void setUp(View v) {
        loadArguments();
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);
        // With a title, the message gets a small top margin. Without one, the title view is
        // emptied and given zero height instead of being hidden.
        if(!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
            if (getContext() != null) {
                ((ViewGroup.MarginLayoutParams) viewBinding.tvMsg.getLayoutParams()).topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            }
        } else {
            viewBinding.tvTitle.setText("");
            viewBinding.tvTitle.setHeight(0);
        }

        if (!TextUtils.isEmpty(msg)) {
            viewBinding.tvMsg.setText(msg);
        } else {
            // An empty message collapses the message view to zero height rather than changing its
            // visibility.
            ViewGroup.LayoutParams lp = viewBinding.tvMsg.getLayoutParams();
            lp.height = 0;
            viewBinding.tvMsg.setLayoutParams(lp);
        }

        if (msgMovement != null) {
            // 富文本设置文字可点击
            viewBinding.tvMsg.setMovementMethod(msgMovement);
        }

        if(!TextUtils.isEmpty(confirmText)) {
            viewBinding.tvConfirm.setText(confirmText);
        } else {
            viewBinding.tvConfirm.setVisibility(View.GONE);
        }

        // The separator view is visible only together with the cancel button, so a dialog with
        // confirm only shows no divider.
        if(!TextUtils.isEmpty(cancelText)) {
            viewBinding.tvCancel.setText(cancelText);
            viewBinding.vSplit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvCancel.setVisibility(View.GONE);
            viewBinding.vSplit.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(title)) {
            viewBinding.tvMsg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (confirmTextColor != 0) {
            viewBinding.tvConfirm.setTextColor(confirmTextColor);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only an ExtendBaseDialogListener is told about dismissal. A plain BaseDialogListener
        // hears only confirm and cancel.
        if (listener instanceof ExtendBaseDialogListener) {
            ((ExtendBaseDialogListener) listener).onDismiss();
        }
    }

    public BaseDialogListener getListener() {
        return listener;
    }

    public void setConfirmTextColor(@ColorInt int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
    }

    public void setListener(BaseDialogListener listener) {
        this.listener = listener;
    }

    public void setMsgMovement(MovementMethod movementMethod) {
        this.msgMovement = movementMethod;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The dialog is dismissed before the listener runs, whether or not a listener is set.
        dismissDialog("TextAlertDialog");
        if (listener != null) {
            // Cancel and confirm are checked separately against the two bound views. Any other
            // view reaching onClick only dismisses.
            if (v == viewBinding.tvCancel) {
                listener.cancel();
            }
            if (v == viewBinding.tvConfirm) {
                listener.confirm();
            }
            dismissDialog("dismiss");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shown under the fixed tag TextAlertDialog.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "TextAlertDialog");
    }
}
