/*
 * Builds the app's loading dialog from the DialogLoadingBinding layout. Each call returns a new
 * Dialog that is not yet shown; the caller shows and dismisses it.
 */
package com.taltatia.library_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.taltatia.library_base.databinding.DialogLoadingBinding;

public class LoadingDialogUtils {

    /**
     * The shared loading dialog: the animated loading frames on a transparent window; Back
     * closes it, a tap outside does not.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the layout's own content show, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        SvgaUtilsKt.loadLoadingFrames(context, binding.ivLoading);
        return dialog;
    }
}
