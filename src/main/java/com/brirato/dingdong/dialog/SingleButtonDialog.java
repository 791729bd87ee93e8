/*
 * Message dialog with a title, text, one action button and a close icon, configured through
 * chained setters before showing. setUp copies the stored strings into the views; the action
 * button only runs the optional CancelClickCallback, while the close icon dismisses.
 */
package com.brirato.dingdong.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirato.dingdong.databinding.DialogSingleButtonBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class SingleButtonDialog  extends BaseDialog<DialogSingleButtonBinding> implements View.OnClickListener{

    String title, msg, cancelName;

    @Override
    public DialogSingleButtonBinding getViewBinding(LayoutInflater inflater) {
        // Inflating against the activity's decor view with attachToRoot false lets the root's
        // layout parameters resolve without attaching it, and requires the dialog to be attached
        // to an activity.
        return DialogSingleButtonBinding.inflate(inflater, (ViewGroup) getActivity().getWindow().getDecorView(), false);
    }

    @Override
    public void setUp(View view) {
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.imgClose.setOnClickListener(this);

        viewBinding.tvTitle.setText(title);
        viewBinding.tvMsg.setText(msg);
        viewBinding.tvCancel.setText(cancelName);
    }

    @Override
    public void onClick(View v) {

        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v == viewBinding.tvCancel) {
            // No dismiss happens here, so closing after this tap is left to the callback.
            if (cancelClickCallback != null){
                cancelClickCallback.onClick();
            }
        }else if (v == viewBinding.imgClose){
            dismiss();
        }
    }

    /**
     * Setters return the dialog for chaining; the values are read only in setUp.
     */
    public SingleButtonDialog setTit(String title){
        this.title = title;
        return this;
    }

    public SingleButtonDialog setMsg(String msg){
        this.msg = msg;
        return this;
    }

    public SingleButtonDialog setCancelName(String cancelName){
        this.cancelName = cancelName;
        return this;
    }

    CancelClickCallback cancelClickCallback;

    public void setCancelClickCallback(CancelClickCallback cancelClickCallback){
        this.cancelClickCallback = cancelClickCallback;
    }

    public interface CancelClickCallback{
        void onClick();
    }
}
