/*
 * Shows a web page inside a dialog with cancel, confirm and close buttons, and reports the user's
 * choice to an optional DialogListener. onCreate inflates the layout, hands its frame container to
 * the WebDialog base through initContentView, and wires all three buttons to the one onClick,
 * which calls back and then dismisses.
 */
package com.brirato.dingdong.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.brirato.dingdong.databinding.DialogForgetBinding;
import com.taltatia.library_base.dialog.WebDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class ForgetDialog extends WebDialog implements View.OnClickListener{

    private DialogForgetBinding binding;

    DialogListener listener;

    public DialogListener getListener() {
        return listener;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public ForgetDialog(@NonNull Activity activity, @NonNull String loadUrl) {
        super(activity, loadUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        initContentView(binding.flMain);


        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        binding.ivClose.setOnClickListener(this);
    }

    /**
     * Only the confirm view maps to success; cancel and the close icon both map to cancel. With no
     * listener set the dialog still dismisses, and a tap rejected by the fast-click check is
     * dropped entirely.
     */
    @Override
    public void onClick(View view) {
        if(FastClickUtil.isFastClick()){
            return;
        }

        if(listener != null) {
            if(view == binding.tvConfirm) {
                listener.success();
            }else
                listener.cancel();
        }

        dismiss();
    }


    public DialogForgetBinding getView(){
        return binding;
    }


    public interface DialogListener{
        void success();
        void cancel();
    }
}
