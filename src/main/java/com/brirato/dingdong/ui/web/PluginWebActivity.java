/*
 * Hosts a web page in the imported WebView and connects that page to native features. initView
 * reads the URL, title and color extras, configures the WebView, installs a link-routing
 * WebViewClient and registers JSWork as the page's "Android" object; initListener then adds the
 * file-chooser client, and only after that is the page loaded. When the page asks for a file, its
 * callback is kept in uploadMessage or mUploadMessage, a gallery, file picker or camera chooser is
 * started, and openPic's listener or onActivityResult later answers that callback and clears it.
 * JSWork gives the page user data and the token, and lets it navigate, log out and download; a
 * downloaded file arrives through onGetFile.
 */
package com.brirato.dingdong.ui.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.qcloud.tim.uikit.utils.FilePreviewUtils;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.databinding.ActivityPluginWebBinding;
import com.brirato.dingdong.dialog.appendix.AppendixMVPView;
import com.brirato.dingdong.dialog.appendix.IAppendixPresenter;
import com.brirato.dingdong.util.OpenUtil;
import com.brirato.dingdong.util.WebViewUtil;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.GlideEngine;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.network.bean.OrganizationInfoBean;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;
import com.taltatia.library_net.utils.MmkvHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 带有插件的webview       目前有 上传图片 插件
 */
public class PluginWebActivity extends IBaseActivity<ActivityPluginWebBinding> implements AppendixMVPView {

    /**
     * Intent extra key for the title text; a non-empty value makes initView show the title bar
     * with that text.
     */
    public static final String WEB_TITLE = "WEB_TITLE";
    /**
     * H5请求打开文件管理器的RequestCode  5.0
     */
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * H5请求打开文件管理器的RequestCode  5.0之下的
     */
    private final static int FILECHOOSER_RESULTCODE = 2;
    /**
     * 上传文件用 5.0以下
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * mUrl is the first page loaded and also the reference that shouldOverrideUrlLoading compares
     * each link's host against.
     */
    private String mUrl,title;
    /**
     * Camera output target set by takePhoto; onActivityResult falls back to it when a successful
     * result comes back with no Intent, as with a capture that only wrote to EXTRA_OUTPUT.
     */
    private Uri imageUri;

    /**
     * 是否展示title
     */
    private boolean showTitle;

    /**
     * 5.0以上用 上传文件用
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * -1 means the TITLE_COLOR extra was absent; as an int, -1 is also opaque white, so white
     * cannot be requested through that extra.
     */
    private int titleColor;
    /**
     * Assigned by PluginWebActivity_mvp_injector.injectMVPAttr; JSWork.downloadFile uses it, so
     * injection has to happen before the page calls that.
     */
    IAppendixPresenter iAppendixPresenter;

    @Override
    public ActivityPluginWebBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityPluginWebBinding.inflate(layoutInflater);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and leaves the activity only when there
        // is none.
        if (viewBinding.webRoot.canGoBack()) {
            viewBinding.webRoot.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initView() {
        mUrl = getIntent().getStringExtra("INTENT_PLUGIN_WEB_URL");
        mUrl= WebViewUtil.converKeywordLoadOrSearch(mUrl);

        showTitle = getIntent().getBooleanExtra("SHOW_TITLE", false);
        title=getIntent().getStringExtra(WEB_TITLE);
        titleColor=getIntent().getIntExtra("TITLE_COLOR",-1);
        // The default of -1 keeps the layout's color when no color was passed.
        if (titleColor!=-1){
           viewBinding.icRoot.tvTitle.setTextColor(titleColor);
        }
        if(!TextUtils.isEmpty(title)){
            viewBinding.icRoot.rlTitle.setVisibility(View.VISIBLE);
            setTitle(title);
        }
        QbSdk.clearAllWebViewCache(this, true);

        LogUtils.e("h5url", mUrl + "");
        // The title bar starts hidden here; it becomes visible again only through the agreement,
        // privacy or SHOW_TITLE branch below, or through the page calling showTitleLayout.
        viewBinding.icRoot.rlTitle.setVisibility(View.GONE);
        //提交按钮，触发 H5 的提交方法
        TextView menu = getMenuTextView();
        menu.setVisibility(View.VISIBLE);
        menu.setText(getString(R.string.yes));
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps are dropped, so the page's submit handler runs once per
                // deliberate tap.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Runs the page's global onH5Submit function, so a native button can trigger the
                // form's submit.
                viewBinding.webRoot.loadUrl("javascript:onH5Submit()");
            }
        });
        // Agreement and privacy pages, or any page opened with SHOW_TITLE true, keep the title bar
        // but show no submit label.
        if (H5URLConfig.AGREEMENT_URL.equals(mUrl) || H5URLConfig.PRIVACY_URL.equals(mUrl) || showTitle) {

            viewBinding.icRoot.rlTitle.setVisibility(View.VISIBLE);
            menu.setText("");

            if (H5URLConfig.AGREEMENT_URL.equals(mUrl)) {
                setTitle(getResources().getString(R.string.app_agreement));
            } else if (H5URLConfig.PRIVACY_URL.equals(mUrl)) {
                setTitle(getResources().getString(R.string.app_privacy));
            }
        }

        viewBinding.webRoot.getSettings().setPluginsEnabled(true);
        viewBinding.webRoot.getSettings().setDefaultTextEncodingName("utf-8");
        viewBinding.webRoot.getSettings().setJavaScriptEnabled(true);
        // Fully transparent, so the activity's background shows until the page paints.
        viewBinding.webRoot.setBackgroundColor(Color.argb(0, 0, 0, 0));

         /*
         * 添加js调取安卓方法的支持
         */
        viewBinding.webRoot.addJavascriptInterface(new JSWork(), "Android");

        viewBinding.webRoot.getSettings().setDomStorageEnabled(true);
        viewBinding.webRoot.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        viewBinding.webRoot.getSettings().setAllowFileAccess(true);

        // Disables the app cache, so the size and path set next have no effect until it is turned
        // on.
        viewBinding.webRoot.getSettings().setAppCacheEnabled(false);
        String appCachePath =getApplication().getCacheDir().getAbsolutePath();
        viewBinding.webRoot.getSettings().setAppCachePath(appCachePath);
        viewBinding.webRoot.getSettings().setDatabaseEnabled(true);
        // From API 21 on, compatibility mode lets an https page load some http content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.webRoot.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            viewBinding.webRoot.getSettings().setMixedContentMode(0);
        }

        /*
        通过反射开启远程调试（安卓4.4及以上）
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Any reflection failure is ignored, so a WebView that lacks the method simply keeps
            // debugging off.
            try {
                Class<?> clazz = Class.forName("com.tencent.smtt.sdk.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    // Static method, hence the null receiver; debugging is on only when the app is
                    // built debuggable.
                    method.invoke(null, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
            } catch (Exception e) {

            }
        }

        WebViewUtil.handleCrossDomain(viewBinding.webRoot);
        viewBinding.webRoot.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Login-screen agreement and privacy pages use this client, which never navigates inside
        // the WebView.
        if (TextUtils.equals(mUrl, H5URLConfig.AGREEMENT_URL_LOGIN) || TextUtils.equals(mUrl, H5URLConfig.PRIVACY_URL_LOGIN)) {
            viewBinding.webRoot.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Every certificate error cancels that load instead of proceeding.
                    sslErrorHandler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // Every link tapped on these pages goes to an outside app picked from a
                    // chooser.
                    startActivity(Intent.createChooser(intent, "我去"));
                    return true;
                }
            });
        }else {

            viewBinding.webRoot.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    sslErrorHandler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    FilePreviewUtils mPreviewUtils = new FilePreviewUtils();

                    LogUtils.e("下载链接"+FileUtil.isImage(url));

                    // Videos, images, online office files, zip files and links to any host other
                    // than mUrl's open in an outside app; same-host pages load in this WebView.
                    // For example, a link to another site opens in a browser even if it is plain
                    // HTML.
                    if (FilePreviewUtils.isVideo(url)||FilePreviewUtils.isImage(url)||mPreviewUtils.isOnlineOffice(url)||mPreviewUtils.isZipFile(url)||!WebViewUtil.isSameHost(mUrl, url)){

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(Intent.createChooser(intent, "下载"));

                    }else {
                        view.loadUrl(url);
                    }

                    // Returning true tells the WebView the link was handled here, so it does not
                    // also load it.
                    return true;
                }
            });

        }

        // The chrome client must be set before loadUrl so a file request on the first page reaches
        // it.
        initListener();

        viewBinding.webRoot.loadUrl(mUrl);
    }
    @Override
    public void onGetFile(File file) {
        // Receives a File through the AppendixMVPView callback and hands it to OpenUtil to open in
        // an outside app.
        OpenUtil mOpenUtil = new OpenUtil(getActivityContext());
        mOpenUtil.openFileExternal(file);
    }

    /**
     * Exposed to page scripts as window.Android; its methods are not called on the UI thread,
     * which is why view changes below are posted with runOnUiThread.
     */
    public class JSWork {

        /**
         * 获取当前用户信息
         *
         * @return 用户信息 json
         */
        @JavascriptInterface
        public String getUserInfo() {
            String userInfo = JsonUtils.toJsonString(UserAccessor.getCurrentUserInfo());
            return userInfo;
        }

        /**
         * 获取组织 id
         *
         * @return 组织 id，没有时为空字符串
         */
        @JavascriptInterface
        public String getOrganizeId() {
            // A missing main organize id is returned as an empty string instead of null.
            String mainOrganizeId = UserAccessor.getCurrentUserInfo().getMainOrganizeId();
            return mainOrganizeId==null?"":mainOrganizeId;
        }

        /**
         * 登出
         */
        @JavascriptInterface
        public void logout(){
            // Closes every activity first, then opens the login route, then finishes this one.
            ActivityUtils.finishAllActivities();
            startActivity("/loginAndRegister/login");
            finish();
        }

        /**
         * 打开我的 群组页面
         */
        @JavascriptInterface
        public void startMyGroupPage(){
            // Opens the user-info route with BUNDLE_OPEN_MY_GROUP set, which that screen reads to
            // show the user's groups.
            startActivityParams("/my/userInfo")
                    .withBoolean("BUNDLE_OPEN_MY_GROUP",true)
                    .navigation();
        }

        /**
         * 打开 群信息
         */
        @JavascriptInterface
        public void startGroupInfoPage(String organizeId){

            // Only the organize id is filled in; the target screen receives the bean with its
            // other fields unset.
            OrganizationInfoBean organizationInfoBean=new OrganizationInfoBean();
            organizationInfoBean.setOrganizeId(organizeId);
            startActivityParams("/my/userInfo")
                    .withSerializable("BUNDLE_ME_ORG_INFO",organizationInfoBean)
                    .navigation();
        }

        /**
         * 获取token
         *
         * @return 带Token_type的 token
         */
        @JavascriptInterface
        public String getToken() {
            String token = MmkvHelper.getInstance().getMmkv().getString("TOKEN", "");
            String token_type = MmkvHelper.getInstance().getMmkv().getString("Token_type", "");
            LogUtils.e("H5---TOKEN" + token_type);
            // Joins type and token with a space, e.g. type "Bearer" and token "abc" give "Bearer
            // abc".
            return token_type + " " + token;
        }

        /**
         * 显示或隐藏标题栏
         *
         * @param arg true 显示
         */
        @JavascriptInterface
        public void showTitleLayout(boolean arg) {
            // Visibility can only be changed on the UI thread, so the change is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewBinding.icRoot.rlTitle.setVisibility(arg ? View.VISIBLE : View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void setLike(int num) {
            // Posts the count on RxBus under event code 20004 for any subscriber filtering on that
            // code.
            EventMessage eventMessage= new EventMessage(20004,num);
            RxBus.getDefault().post(eventMessage);
        }

        /**
         * 安卓端的返回按钮触发webview返回
         */
        @JavascriptInterface
        public void onAndroidBack() {
            // Finishes the activity directly, without stepping back through page history as
            // onBackPressed does.
            finish();
        }

        /**
         * 跳转浏览器
         *
         * @param url
         */
        @JavascriptInterface
        public void goWbe(String url) {
            // Opens the URL with whatever app handles ACTION_VIEW, without a chooser.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

        /**
         * 下载文件
         *
         * @param url
         */
        @JavascriptInterface
        public void downloadFile(String url) {
            // Download goes through the presenter; the resulting file comes back through
            // onGetFile.
            iAppendixPresenter.downloadFile(url, null);
        }


        /**
         * 通过uri打开
         *
         * @param title
         * @param uri
         */
        @JavascriptInterface
        public void openUrlByPhone(String title, String uri) {
            LogUtils.e("文件下载" + uri);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            // Uses the page-supplied title as the chooser's heading.
            startActivity(Intent.createChooser(intent, title));
        }

        /**
         * 获取学校颜色
         *
         * @return 颜色字符
         */
        @JavascriptInterface
        public String getSchoolColor() {
            // Returns the school's main tone when one is set, otherwise a fixed hex color.
            if (UserAccessor.getMainSchoolColor() != null && !TextUtils.isEmpty(UserAccessor.getMainSchoolColor().getMainTone())) {
                return UserAccessor.getMainSchoolColor().getMainTone();
            } else {
                return "#D6AA56";
            }
        }

    }


    /**
     * 设置处理文件选择的 WebChromeClient
     */
    private void initListener() {


        // Routes every page file request into one of the pickers and stores its callback until a
        // result arrives.
        viewBinding.webRoot.setWebChromeClient(new WebChromeClient() {


            // Older WebViews find openFileChooser by signature, which is why neither overload
            // carries @Override; both go through takePhoto(null), so the result returns under
            // FILECHOOSER_RESULTCODE.
            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                takePhoto(null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (!checkPermission()) {
                    uploadMsg.onReceiveValue(null);
                }
                mUploadMessage = uploadMsg;
                takePhoto(null);

            }

            //For Android  > =5.0
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {

                // Without permissions, permission is requested and the page gets an immediate null
                // so its input is released; the user has to pick again afterwards.
                if (!checkPermission()) {

                    uploadMsg.onReceiveValue(null);
                    return true;
                }


                // A still-pending earlier callback is answered with null first, so each callback
                // the WebView handed over gets exactly one answer.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                LogUtils.e("【测试】",fileChooserParams.getFilenameHint() + fileChooserParams.getMode()+ "A  进入到文件选择方法" +  Arrays.toString(fileChooserParams.getAcceptTypes()));

                uploadMessage = uploadMsg;

                String acceptTypes =Arrays.toString(fileChooserParams.getAcceptTypes());

                if (!TextUtils.isEmpty(acceptTypes) && TextUtils.equals("[image/*]", acceptTypes)) {
                    openPic(9);
                } else if (!TextUtils.isEmpty(acceptTypes) && TextUtils.equals("[image/*1]", acceptTypes)) {
                    openPic(1);
                } else {
                    filePicker();
                }
                // True tells the WebView this code owns the callback and will answer it.
                return true;
            }
        });
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy so its resources are released with the
        // activity.
        viewBinding.webRoot.destroy();

    }

    /**
     * 图片选取
     * @param num 最多可选数量
     */
    private void openPic(int num) {
        // Gallery picker limited to images, compressing picks and excluding GIFs; the result is
        // delivered through the listener, not onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)
                .isWeChatStyle(true)
                .maxSelectNum(num)
                .isWebp(true)
                .isGif(false)
                .minimumCompressSize(2000)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null) {
                            Uri[] uriList = new Uri[result.size()];
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia localMedia = result.get(i);
                                // A cropped image uses its crop path, otherwise the original path
                                // is used.
                                String path = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                                LogUtils.d("获取图片" + path);
                                Uri uri = Uri.parse(path);
                                uriList[i] = uri;
                            }
                            // All picked paths go back in one array, and the callback is cleared
                            // so the next request starts fresh.
                            uploadMessage.onReceiveValue(uriList);
                            uploadMessage = null;

                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling answers null so the page's file input can be used again.
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }


                });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        LogUtils.e("文件选择器返回resultCode" + resultCode);

        // Picks the callback by API level: uploadMessage from onShowFileChooser on 21+,
        // mUploadMessage from openFileChooser below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                Uri[] results = null;
                // No pending callback means there is nothing to answer.
                if (uploadMessage == null) return;
                // 加载成功回调 null 防止未选取直接返回，无响应BUG
                if (resultCode == RESULT_OK) {
                    if (intent == null) {
                        // A successful result without an Intent means the camera wrote to
                        // imageUri.
                        results = new Uri[]{imageUri};
                    } else
                        results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                }
                uploadMessage.onReceiveValue(results);
                uploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (mUploadMessage == null) return;
                Uri uri = null;
                // 加载一个文件就回调一次
                if (resultCode == RESULT_OK) {
                    if (intent == null)
                        uri = imageUri;
                    else uri = intent.getData();
                }
                mUploadMessage.onReceiveValue(uri);
                mUploadMessage = null;
            } else {
                // Below API 21, any other request code shows this failure toast.
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * 检测必要的权限
     *
     * @return true：已获取权限   false：未获取权限
     */
    private boolean checkPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        // checkPermissions and requestPermissions come from IBaseActivity; the request runs
        // asynchronously, so this call reports false right away.
        if (checkPermissions(permissions)) {
            return true;
        } else {
            // Shows the camera-permission prompt and asks for all three permissions under request
            // code 999.
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT), 999, permissions);
            return false;
        }
    }

    private void filePicker() {

        // Any openable file of any type; its result returns through onActivityResult under
        // REQUEST_SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        PluginWebActivity.this.startActivityForResult(intent, REQUEST_SELECT_FILE);
    }


    /**
     * 拍摄和选取
     *
     * @param intent 不为 null 时结果按 5.0 以上的方式返回
     */
    private void takePhoto(Intent intent) {

        String dirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        imageUri = Uri.fromFile(new File(dirPath + fileName));

        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(PluginWebActivity.this, "com.brirato.dingdong.provider", new File(dirPath + fileName));
        }

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");

        Intent c = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            c.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The camera writes its photo to imageUri, so its result needs no returned data.
        c.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        Intent content = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        content.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        Intent chooser = Intent.createChooser(i, "选择应用");

        // The chooser lists the general picker plus the gallery pick and camera capture as extra
        // entries.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{content, c});

        // A non-null intent selects the API 21+ request code; null, as every current caller
        // passes, selects FILECHOOSER_RESULTCODE.
        PluginWebActivity.this.startActivityForResult(chooser, intent != null ? REQUEST_SELECT_FILE : FILECHOOSER_RESULTCODE);
    }



}
