/*
 * Shows a dialog with web content and two tabs that switch it between the login service agreement
 * and the privacy policy, plus confirm and cancel buttons. onCreate inflates the binding, sizes
 * the web area, passes it to initContentView and builds the tabs; the web client it installs sends
 * tapped links to an external app chooser. Either button reports to the optional DialogListener
 * and closes the dialog. singleConfirm and confirmButtonText may be set before or after onCreate,
 * since onCreate applies stored values and the setters update an existing binding.
 */
package com.brirato.dingdong.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.main.R;
import com.brirato.dingdong.main.databinding.DialogLoginPrivacyBinding;
import com.brirato.dingdong.main.widget.TabTextView;
import com.taltatia.library_base.dialog.WebDialog;
import com.taltatia.library_base.utils.ImageUtils;
import com.taltatia.library_net.config.H5URLConfig;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class LoginPrivacyDialog extends WebDialog implements View.OnClickListener {

    public DialogListener listener;
    public boolean singleConfirm = false;
    public CharSequence confirmButtonText;

    /**
     * Null until onCreate runs; the setters check it so they can be called before the dialog is
     * shown.
     */
    public DialogLoginPrivacyBinding binding;

    public LoginPrivacyDialog(@NonNull Activity activity, String url) {
        super(activity, url);
    }

    public final TabTextView createTabItem(String title) {
        TabTextView item = new TabTextView(getContext());
        item.initialize(title);
        item.setmDefaultTextColor(getContext().getResources().getColor(R.color.text_color2));
        item.setmCheckedTextColor(SkinUtil.getMainColor());
        return item;
    }

    public NavigationController navigationController;

    public DialogListener getListener() {
        return listener;
    }

    public DialogLoginPrivacyBinding getView() {
        return binding;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (listener != null) {
            // Only the confirm button counts as success; any other clicked view, here the cancel
            // button, reports cancel.
            if (v == binding.tvConfirm) {
                listener.success();
            } else {
                listener.cancel();
            }
        }
        // Dismisses whether or not a listener is set.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginPrivacyBinding.inflate(getLayoutInflater());
        // 更改布局高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.flMain.getLayoutParams();
        // The web area takes four sevenths of the screen height: for a 2100 px screen that is 2100
        // * 4 / 7 = 1200 px, and multiplying before dividing keeps more precision than dividing
        // first.
        layoutParams.height = ImageUtils.getScreenHeight(getContext()) * 4 / 7;
        binding.flMain.setLayoutParams(layoutParams);

        setContentView(binding.getRoot());
        initContentView(binding.flMain);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        if (singleConfirm) {
            binding.tvCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmButtonText)) {
            binding.tvConfirm.setText(confirmButtonText);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Pages with certificate errors are not loaded, because the handler cancels
                // instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link the page tries to open is sent to an external app through a chooser,
                // and returning true stops the dialog's web view from navigating itself.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(s);
                intent.setData(content_url);
                ActivityUtils.startActivity(Intent.createChooser(intent, ""));
                return true;
            }
        });

        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        navigationController = binding.tab.custom()
                .addItem(createTabItem(getContext().getString(R.string.app_agreement)))
                .addItem(createTabItem(getContext().getString(R.string.app_privacy)))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Index 0 is the agreement, matching the order the tab items were added above; any
                // other index loads the privacy policy.
                if (index == 0) {
                    // 服务协议
                    loadUrl(H5URLConfig.AGREEMENT_URL_LOGIN);
                } else {
                    // 隐私政策
                    loadUrl(H5URLConfig.PRIVACY_URL_LOGIN);
                }
            }

            @Override
            public void onRepeat(int i) {

            }
        });
    }

    public void setConfirmButtonText(CharSequence text) {
        this.confirmButtonText = text;
        // Updates the live button only once the view exists; otherwise onCreate applies the stored
        // text.
        if (binding != null) {
            binding.tvConfirm.setText(text);
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void showSingleConfirmButton() {
        singleConfirm = true;
        if (binding != null) {
            binding.tvCancel.setVisibility(View.GONE);
        }
    }

    public interface DialogListener {
        void success();

        void cancel();
    }
}
