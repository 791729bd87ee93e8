/*
 * Shows a web page in the shared WebActivity screen and relabels the cancel button as a help link
 * for a missing code, which opens a reminder dialog instead of closing. The confirm button is
 * hidden, and the URL injected by ARouter is handed to the parent in initView.
 */
package com.brirato.dingdong.ui.web;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirato.dingdong.R;
import com.brirato.dingdong.databinding.ActivityWebBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class CheckCodeWebActivity extends WebActivity<ActivityWebBinding> implements View.OnClickListener {

    String url;

    @Override
    public void initView() {
        // Copied into the parent's field before super.initView runs.
        super.url = url;
        super.initView();
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvCancel.setText(getString(R.string.code_is_null));
        viewBinding.tvCancel.setTextColor(ContextCompat.getColor(this, R.color.blue_heavy));
        viewBinding.tvConfirm.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;

        if (view == viewBinding.tvCancel) {
            showAlert();
        }
    }

    private void showAlert() {
        // The fourth dialog text is empty, and both listener callbacks do nothing, so neither
        // choice triggers any action here.
        TextAlertDialog dialog = new TextAlertDialog(getString(R.string.reminder), getString(R.string.get_your_submit),
                getString(R.string.know), "");
        dialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {

            }
        });
        // showNow commits the fragment at once, so the dialog is attached before this method
        // returns.
        dialog.showNow(getSupportFragmentManager(), "TextAlertDialog");
    }
}
