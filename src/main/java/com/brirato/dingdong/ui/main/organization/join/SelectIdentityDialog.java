/*
 * Bottom sheet dialog offering teacher, student and parent choices. Each choice closes the dialog
 * and passes a type code to the listener set by the caller, while the cancel icon only closes it.
 */
package com.brirato.dingdong.ui.main.organization.join;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brirato.dingdong.module_org.databinding.DialogBottomSelectIdentityBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class SelectIdentityDialog extends BaseDialog<DialogBottomSelectIdentityBinding> implements View.OnClickListener {
    SelectListener listener;

    public SelectListener getListener() {
        return listener;
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public DialogBottomSelectIdentityBinding getViewBinding(LayoutInflater layoutInflater) {
        // The window is adjusted before inflation, so getDialog() must already exist when this
        // runs; the sheet sits at onSetPosition's gravity and spans the full width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = onSetPosition();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);


        return DialogBottomSelectIdentityBinding.inflate(layoutInflater);
    }

    @Override
    public void setUp(View v) {

        viewBinding.ivCancel.setOnClickListener(this);
        viewBinding.tvTeacher.setOnClickListener(this);
        viewBinding.tvStudent.setOnClickListener(this);
        viewBinding.tvParent.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if(FastClickUtil.isFastClick()) return;

        // No return follows, so flow goes on into the listener check, where the cancel view
        // matches no branch.
        if(view == viewBinding.ivCancel){
            dismissDialog("identity");
        }

        // Without a listener, identity taps do nothing and the dialog stays open.
        if(listener != null){
            if(view == viewBinding.tvTeacher){
                // Dismisses with the "identity" tag, the same tag SearchOrgActivity uses to show
                // this dialog; codes "2", "0" and "1" match the teacher, student and parent user
                // types used on the join screen.
                dismissDialog("identity");
                listener.click("2");
            } else if(view == viewBinding.tvStudent){
                dismissDialog("identity");
                listener.click("0");
            } else if(view == viewBinding.tvParent){
                dismissDialog("identity");
                listener.click("1");
            }
        }
    }

    @Override
    public int onSetPosition() {
        return Gravity.BOTTOM;
    }

    public interface SelectListener{
        void click(String type);
    }
}
