/*
 * Builds a non-cancelable dialog from an inflated layout whose two-button area runs one
 * caller-supplied click listener. Callers construct a Builder, set the listener, then call create
 * to get the configured dialog.
 */
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.mlsdk.livenessdetection.R;

/**
 * Dialog box shown with a two-button layout.
 */
public class TwoButtonDialog extends Dialog {
    public TwoButtonDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Use the builder mode to build the dialog box.
     */
    public static class Builder {
        private View.OnClickListener onClickListener;
        private TwoButtonDialog dialog;
        private View view;

        public Builder(Context context) {
            dialog = new TwoButtonDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout parameters come from the addContentView
            // call below.
            view = inflater.inflate(R.layout.dialog_layout, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * Only stores the listener; it is attached in create, so it must be set before create is
         * called.
         */
        public Builder setOnClickListener2(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public TwoButtonDialog create() {
            view.findViewById(R.id.twoButtonLayout).setVisibility(View.VISIBLE);
            // The listener is attached to the whole two-button layout, not to individual buttons.
            view.findViewById(R.id.twoButtonLayout).setOnClickListener(onClickListener);
            dialog.setContentView(view);
            // The back key and outside touches cannot close the dialog, so the layout's click
            // listener is its only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
