/*
 * Login-time dialog that shows the user agreement and privacy policy as web pages under a two-tab
 * strip, with confirm and optional cancel buttons reported to a DialogListener. onCreate builds
 * the layout, sizes the web area, wires the buttons, sends every link tap out of the embedded
 * page, and sets up the tabs, whose selection switches the URL the WebDialog base loads. The
 * button options can be set before or after creation.
 */
package com.brirato.dingdong.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brirato.dingdong.R;
import com.brirato.dingdong.databinding.DialogLoginPrivacyBinding;
import com.brirato.dingdong.util.SkinUtil;
import com.brirato.dingdong.view.TabTextView;
import com.taltatia.library_base.dialog.WebDialog;
import com.taltatia.library_base.utils.ImageUtils;
import com.taltatia.library_net.config.H5URLConfig;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class LoginPrivacyDialog extends WebDialog implements View.OnClickListener {

    private DialogLoginPrivacyBinding binding;

    DialogListener listener;

    private boolean singleButton = false;

    private CharSequence confirmButtonText;

    private NavigationController controller;

    public DialogListener getListener() {
        return listener;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public LoginPrivacyDialog(@NonNull Activity activity, @NonNull String loadUrl) {
        super(activity, loadUrl);
    }

    /**
     * Remembers the flag for onCreate and, if the layout already exists, hides cancel at once, so
     * the call works whether it comes before or after the dialog is shown.
     */
    public void showSingleConfirmButton(){
        singleButton = true;

        if(binding != null){
            binding.tvCancel.setVisibility(View.GONE);
        }
    }

    public void setConfirmButtonText(CharSequence content){
        confirmButtonText = content;

        if(binding != null){
            binding.tvConfirm.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLoginPrivacyBinding.inflate(getLayoutInflater());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.flMain.getLayoutParams();
        // The web area takes four sevenths of the screen height using integer division; for
        // example 2340 px gives 9360 / 7 = 1337 px.
        params.height = ImageUtils.getScreenHeight(getContext()) * 4 / 7;
        binding.flMain.setLayoutParams(params);
        setContentView(binding.getRoot());


        initContentView(binding.flMain);


        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        // Reapplies options set before the binding existed, since those calls could only store
        // their values.
        if(singleButton){
            binding.tvCancel.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(confirmButtonText))
            binding.tvConfirm.setText(confirmButtonText);



        // Replaces the web client so that certificate errors cancel the load and link navigation
        // leaves the dialog.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // reject pages whose certificate cannot be verified
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //唤起系统浏览器
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(s);
                intent.setData(content_url);
                ActivityUtils.startActivity(Intent.createChooser(intent, ""));
                return true;
            }
        });



        // Touches outside the window do not dismiss it.
        setCanceledOnTouchOutside(false);


        // Tab order matters: index 0 is the agreement tab and index 1 the privacy tab, matching
        // the branch in onSelected.
        controller = binding.tab.custom()
                .addItem(getItem(getContext().getString(R.string.app_agreement)))
                .addItem(getItem(getContext().getString(R.string.app_privacy)))
                .build();

        /*******设置tab监听**********/
        controller.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Any index other than 0 loads the privacy URL.
                if(index == 0) {
                    loadUrl(H5URLConfig.AGREEMENT_URL_LOGIN);
                }else {
                    loadUrl(H5URLConfig.PRIVACY_URL_LOGIN);
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });

    }

    /**
     * Builds one tab label with a fixed grey default color and the skin's main color when checked.
     */
    private TabTextView getItem(@NonNull String s) {
        TabTextView textView = new TabTextView(getContext());
        textView.initialize(s);
        textView.setmDefaultTextColor(Color.parseColor("#B8BCCC"));
        textView.setmCheckedTextColor(SkinUtil.getMainColor());
        return textView;
    }

    /**
     * No fast-click check runs here; any view other than confirm reports cancel, and the dialog is
     * dismissed even with no listener.
     */
    @Override
    public void onClick(View view) {
        if(listener != null) {
            if(view == binding.tvConfirm) {
                listener.success();
            }else
                listener.cancel();
        }

        dismiss();
    }


    public DialogLoginPrivacyBinding getView(){
        return binding;
    }


    public interface DialogListener{
        void success();
        void cancel();
    }
}
