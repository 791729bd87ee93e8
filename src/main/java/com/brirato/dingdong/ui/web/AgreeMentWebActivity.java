/*
 * Shows an agreement page in the shared WebActivity screen, turning the cancel button into an
 * accept action that closes the page with the WEB_AGREEMENT result and hiding confirm.
 */
package com.brirato.dingdong.ui.web;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirato.dingdong.R;
import com.brirato.dingdong.databinding.ActivityWebBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.config.ValueKeyConfig;

public class AgreeMentWebActivity extends WebActivity<ActivityWebBinding> implements View.OnClickListener {

    String url;

    @Override
    public void initView() {
        // This url shadows the parent's field, so the injected value is copied up before
        // super.initView runs.
        super.url = url;
        super.initView();
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvCancel.setText(getString(R.string.agreement));
        viewBinding.tvCancel.setTextColor(ContextCompat.getColor(this, R.color.blue_heavy));
        viewBinding.tvConfirm.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Taps that come too close together are dropped, so a double tap does not finish twice.
        if (FastClickUtil.isFastClick()) return;

        if (view == viewBinding.tvCancel) {
            getIntent().putExtra("agreement", true);
            setResult(ValueKeyConfig.WEB_AGREEMENT);
            finish();
        }
    }
}
