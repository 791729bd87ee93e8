/*
 * Shows the privacy web page in a dialog with confirm and optional cancel buttons reported to a
 * DialogListener, and exposes a JavaScript bridge named Android to that page. onCreate inflates
 * and sizes the layout, passes its frame to the WebDialog base, wires and configures the buttons,
 * then registers the bridge, through which page scripts can close the dialog and read the current
 * user, the stored token and the main organize id.
 */
package com.brirato.dingdong.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.databinding.DialogPrivacyBinding;
import com.taltatia.library_base.dialog.WebDialog;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.ImageUtils;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.MmkvHelper;

public class PrivacyDialog extends WebDialog implements View.OnClickListener {

    private DialogPrivacyBinding binding;

    DialogListener listener;

    private boolean singleButton = false;

    private CharSequence confirmButtonText;

    public DialogListener getListener() {
        return listener;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public PrivacyDialog(@NonNull Activity activity, @NonNull String loadUrl) {
        super(activity, loadUrl);
    }

    /**
     * Stores the flag for onCreate and hides cancel now if the layout exists, so it works before
     * or after the dialog is shown.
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

        binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.flMain.getLayoutParams();
        // Integer arithmetic gives four sevenths of the screen height; for example 1920 px becomes
        // 7680 / 7 = 1097 px.
        params.height = ImageUtils.getScreenHeight(getContext()) * 4 / 7;
        binding.flMain.setLayoutParams(params);
        setContentView(binding.getRoot());


        initContentView(binding.flMain);


        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        if(singleButton){
            binding.tvCancel.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(confirmButtonText))
            binding.tvConfirm.setText(confirmButtonText);

        setCanceledOnTouchOutside(false);

        // Page scripts call the bridge methods on a global object named Android.
        webView.addJavascriptInterface(new JsInterface(), "Android");
    }

    @Override
    public void onClick(View view) {
        if(FastClickUtil.isFastClick()){
            return;
        }

        // Any view but confirm reports cancel; the dialog dismisses even with no listener, but not
        // on a tap the fast-click check rejects.
        if(listener != null) {
            if(view == binding.tvConfirm) {
                listener.success();
            }else
                listener.cancel();
        }

        dismiss();
    }


    public DialogPrivacyBinding getView(){
        return binding;
    }


    public interface DialogListener{
        void success();
        void cancel();
    }

    public class JsInterface {

        @JavascriptInterface
        public void onAndroidBack() {
            dismiss();
        }

        @JavascriptInterface
        public void showTitleLayout(boolean need) {
        }

        @JavascriptInterface
        public String getUserInfo() {
            UserInfo userInfo = UserAccessor.getCurrentUserInfo();
            // When no current user is available the page still gets JSON, built from an empty
            // UserInfo.
            return JsonUtils.toJsonString(userInfo == null ? new UserInfo() : userInfo);
        }

        @JavascriptInterface
        public String getToken() {
            // Returns the value stored under the TOKEN key in MMKV, or an empty string when none
            // is stored.
            return MmkvHelper.getInstance().getMmkv().getString("TOKEN", "");
        }

        @JavascriptInterface
        public void startGroupInfoPage(String groupId) {
        }

        @JavascriptInterface
        public void startMyGroupPage() {
        }

        @JavascriptInterface
        public String getOrganizeId() {
            UserInfo currentUserInfo = UserAccessor.getCurrentUserInfo();
            // Returns an empty string, never null, when there is no current user or no main
            // organize id.
            String userInfo = currentUserInfo == null ? null : currentUserInfo.getMainOrganizeId();
            return userInfo == null ? "" : userInfo;
        }
    }
}
