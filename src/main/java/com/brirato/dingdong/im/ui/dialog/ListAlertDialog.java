/*
 * Shows a dialog with a title, a list drawn by a caller-supplied adapter and layout manager, and
 * up to two buttons whose labels also decide whether each button appears. setUp applies the
 * constructor values to the views, so they should be set before the dialog is shown. setTitle
 * afterwards writes to the bound view directly, so the view must already exist. Button taps go to
 * the listener, and a listener that is an ExtendBaseDialogListener is also told when the dialog is
 * dismissed.
 */
package com.brirato.dingdong.im.ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.im.databinding.DialogListAlertBinding;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class ListAlertDialog extends BaseDialog<DialogListAlertBinding> implements View.OnClickListener {
    public BaseDialogListener listener;
    //标题
    public String title;
    //取消
    public String cancelText;
    //确认
    public String confirmText;

    /**
     * The adapter and layout manager are held until setUp hands them to the RecyclerView.
     */
    public BaseAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;


    public ListAlertDialog(String title, RecyclerView.LayoutManager layoutManager,
                           BaseAdapter adapter, String confirmText, String cancelText) {
        this.title = title;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }


    public BaseDialogListener getListener() {
        return listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // dismissDialog is called with the same tag used by show before any listener callback
        // runs, even when no listener is set.
        dismissDialog("TextAlertDialog");
        if (listener != null) {
            if (view == viewBinding.tvCancel) {
                listener.cancel();
            }
            if (view == viewBinding.tvConfirm) {
                listener.confirm();
            }
            dismissDialog("dismiss");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only listeners of the extended type get the dismiss callback; a plain BaseDialogListener
        // or a null listener is skipped.
        if (listener instanceof ExtendBaseDialogListener) {
            ((ExtendBaseDialogListener) listener).onDismiss();
        }
    }

    public void setListener(BaseDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUp(View view) {
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);
        // An empty or null title clears the title text instead of leaving the layout's default.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        } else {
            viewBinding.tvTitle.setText("");
        }
        // Without confirm text the confirm button is hidden; the cancel label likewise controls
        // both the cancel button and the vSplit view.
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

        viewBinding.rvList.setLayoutManager(layoutManager);
        viewBinding.rvList.setAdapter(adapter);
    }

    /**
     * Shows under a fixed tag, the same tag that onClick passes to dismissDialog.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "TextAlertDialog");
    }


    public void setTitle(String title) {
        this.title = title;
        viewBinding.tvTitle.setText(title);
    }

}
