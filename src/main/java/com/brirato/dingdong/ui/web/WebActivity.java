/*
 * Shows a web page in a WebView with an optional operation bar. The URL comes from the injected
 * url extra, or from the INTENT_PLUGIN_WEB_URL extra when that is empty. Link clicks stay in the
 * view only when the target has no file name and shares the start URL's host. All other links go
 * to an external app chooser. A bridge registered as "Android" gives page script user data, the
 * token with its type, the school color and navigation. SSL errors cancel the load.
 */
package com.brirato.dingdong.ui.web;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.databinding.ActivityWebBinding;
import com.brirato.dingdong.util.WebViewUtil;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_net.network.bean.OrganizationInfoBean;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;
import com.taltatia.library_net.utils.MmkvHelper;

public class WebActivity<T> extends IBaseActivity<ActivityWebBinding> {

    /**
     * This defaults to false when no extra is given, and false hides the operation bar.
     */
    boolean showButton;

    String title;

    String url;

    @Override
    public ActivityWebBinding getViewBinding(LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setTitle(title);
        // Falling back to the extra that TitleWebActivity uses lets either launch style open this
        // activity.
        if (TextUtils.isEmpty(url)){
            url = getIntent().getStringExtra("INTENT_PLUGIN_WEB_URL");
        }
        LogUtils.d("加载网页"+url);
        viewBinding.wvWeb.loadUrl(url);
        viewBinding.wvWeb.getSettings().setDefaultTextEncodingName("utf-8");
        viewBinding.wvWeb.getSettings().setJavaScriptEnabled(true);
        viewBinding.wvWeb.setBackgroundColor(Color.argb(0, 0, 0, 0));
        viewBinding.wvWeb.getSettings().setDomStorageEnabled(true);
        viewBinding.wvWeb.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        viewBinding.wvWeb.getSettings().setAllowFileAccess(true);
        viewBinding.wvWeb.getSettings().setAppCacheEnabled(true);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        viewBinding.wvWeb.getSettings().setAppCachePath(appCachePath);
        viewBinding.wvWeb.getSettings().setDatabaseEnabled(true);
        viewBinding.wvWeb.getSettings().setJavaScriptEnabled(true);
        viewBinding.wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The handler cancels any page load that hits an SSL error instead of proceeding.
                sslErrorHandler.cancel();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("下载链接" + StringUtils.getFileName(url));
                if (TextUtils.isEmpty(StringUtils.getFileName(url)) && WebViewUtil.isSameHost(WebActivity.this.url, url)) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(Intent.createChooser(intent, "下载"));
                }
                return true;
            }


        });
        viewBinding.wvWeb.addJavascriptInterface(new JSWork(), "Android");
        WebViewUtil.handleCrossDomain(viewBinding.wvWeb);
        // The operation bar shows only when showButton is true.
        if(!showButton){
            viewBinding.llOperation.setVisibility(View.GONE);
        }
    }

    public class JSWork {
        @JavascriptInterface
        public String getUserInfo() {
            return JsonUtils.toJsonString(UserAccessor.getCurrentUserInfo());
        }

        @JavascriptInterface
        public String getOrganizeId() {
            // Returns an empty string instead of null when the user has no main organization id.
            String organizeId = UserAccessor.getCurrentUserInfo().getMainOrganizeId();
            if (organizeId != null) {
                return organizeId;
            }
            return "";
        }

        @JavascriptInterface
        public void logout() {
            // Finishing every activity before opening the login route leaves login as the only
            // screen.
            ActivityUtils.finishAllActivities();
            startActivity("/loginAndRegister/login");
            finish();
        }

        @JavascriptInterface
        public void startMyGroupPage() {
            startActivityParams("/my/userInfo")
                    .withBoolean("BUNDLE_OPEN_MY_GROUP", true)
                    .navigation();
        }

        @JavascriptInterface
        public void startGroupInfoPage(String orgId) {
            OrganizationInfoBean mOrganizationInfoBean = new OrganizationInfoBean();
            mOrganizationInfoBean.setOrganizeId(orgId);
            startActivityParams("/my/userInfo")
                    .withSerializable("BUNDLE_ME_ORG_INFO", mOrganizationInfoBean)
                    .navigation();
        }

        @JavascriptInterface
        public String getToken() {
            // Joins the token type and the token with a space. For example, type "Bearer" and
            // token "abc" give "Bearer abc", and when neither is stored the result is a single
            // space.
            String Token = MmkvHelper.getInstance().getMmkv().getString("TOKEN", "");
            String Token_type= MmkvHelper.getInstance().getMmkv().getString("Token_type", "");
            return Token_type+" "+Token;
        }

        @JavascriptInterface
        public void setLike(int id) {
            // Posts the id on RxBus under event code 20004, the same code TitleWebActivity uses.
            EventMessage<Integer> event = new EventMessage(20004, id);
            RxBus.getDefault().post(event);
        }

        //跳转h5页面
        @JavascriptInterface
        public void goWbe(String url) {
            // The URL opens in an external app that handles ACTION_VIEW, not in this WebView.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

        //跳转系统h5页面
        @JavascriptInterface
        public void openUrlByPhone(String type, String url) {
            // type is used only as the chooser title. The chooser is always shown, even when only
            // one app can open the URL.
            LogUtils.e("文件下载" + url);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(Intent.createChooser(intent, type));
        }


        @JavascriptInterface
        public String getSchoolColor() {
            // Returns the main tone of the school color, or an empty string when there is no color
            // object or its tone is empty.
            if (UserAccessor.getMainSchoolColor() != null && !TextUtils.isEmpty(UserAccessor.getMainSchoolColor().getMainTone())){
                return UserAccessor.getMainSchoolColor().getMainTone();
            }
                return "";
        }

    }


}
