/*
 * Alert dialog that shows a title, a caller-supplied RecyclerView list and up to two buttons, then
 * forwards the button pressed to a BaseDialogListener. The constructor only stores values and
 * setUp, run by the BaseDialog base, copies them into the bound views, so labels and the list must
 * be set before it runs; setTitle is the one setter that also updates the view directly.
 */
package com.brirato.dingdong.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.databinding.DialogListAlertBinding;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class ListAlertDialog extends BaseDialog<DialogListAlertBinding> implements View.OnClickListener {

    private static final String TAG = "TextAlertDialog";

    String title;
    String cancel;
    String confirm;

    BaseAdapter adapter;
    RecyclerView.LayoutManager layout;
    BaseDialogListener listener;


    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        // Writes the view immediately, so viewBinding must already exist; storing the field as
        // well keeps a later setUp from reverting to the constructor's title.
        this.title = title;
        viewBinding.tvTitle.setText(title);
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    public BaseDialogListener getListener() {
        return listener;
    }

    /**
     * 设置回调
     */
    public void setListener(BaseDialogListener listener) {
        this.listener = listener;
    }


    /**
     * 构造方法
     *
     * @param title   标题
     * @param cancel  取消按钮
     * @param confirm 确认按钮
     */
    public ListAlertDialog(String title, RecyclerView.LayoutManager layout, BaseAdapter adapter, @Nullable String confirm, @Nullable String cancel) {
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only listeners of the ExtendBaseDialogListener subtype are told about the dismissal,
        // whatever caused it.
        if(listener instanceof ExtendBaseDialogListener) {
            ((ExtendBaseDialogListener) listener).onDismiss();
        }
    }

    @Override
    protected void setUp(View view) {


        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);


        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        } else {
            viewBinding.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(confirm)) {
            viewBinding.tvConfirm.setText(confirm);
        } else {
            viewBinding.tvConfirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancel)) {
            viewBinding.tvCancel.setText(cancel);
            // The divider between the buttons is shown only when a cancel button exists, so a lone
            // confirm button has no stray separator.
            viewBinding.vSplit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvCancel.setVisibility(View.GONE);
            viewBinding.vSplit.setVisibility(View.GONE);
        }

        viewBinding.rvList.setLayoutManager(layout);
        viewBinding.rvList.setAdapter(adapter);

    }




    @Override
    public void onClick(View v) {

        if (FastClickUtil.isFastClick()) {
            return;
        }

        // The dialog is dismissed before the callback runs, and also when no listener is set.
        dismissDialog(TAG);

        if (listener != null) {
            if (v == viewBinding.tvCancel) {
                listener.cancel();
            }
            if (v == viewBinding.tvConfirm) {
                listener.confirm();
            }
            dismissDialog("dismiss");
        }
    }
}
