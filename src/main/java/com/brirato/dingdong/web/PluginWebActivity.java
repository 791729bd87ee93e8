/*
 * Hosts a full-screen X5 WebView that loads a URL passed in the launching intent and lets the page
 * call back into the app through a JavaScript bridge named "Android". initView reads the intent
 * extras, styles the title bar, and configures the WebView. It then installs a navigation client
 * chosen by URL, wires up the chrome client through setupWebListeners, and loads the page last.
 * File uploads from the page follow one path: the chrome client stores the page's callback, opens
 * an image selector, a file picker or a camera chooser, and onActivityResult or the selector's
 * listener answers that stored callback and clears it. Back presses are shared between the
 * activity and the page through backState and readingLocked, which the bridge and a countdown
 * timer change.
 */
package com.brirato.dingdong.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.qcloud.tim.uikit.utils.FilePreviewUtils;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.biz.presenter.appendix.AppendixMVPView;
import com.brirato.dingdong.biz.presenter.appendix.AppendixPresenter;
import com.brirato.dingdong.biz.presenter.appendix.IAppendixPresenter;
import com.brirato.dingdong.databinding.ActivityPluginWebBinding;
import com.brirato.dingdong.util.WebViewUtil;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.DrawableHelper;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.GlideEngine;
import com.taltatia.library_base.utils.OpenUtil;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.network.bean.SchoolInfoBean;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;
import com.taltatia.library_net.utils.MmkvHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Reached through the router path below; callers pass the URL and the display options as the
 * intent extras read in initView.
 */
@Route(path = "/web/comweb")
public class PluginWebActivity extends IBaseActivity<ActivityPluginWebBinding> implements AppendixMVPView {

    /**
     * Request code for pickFromFileSystem; onActivityResult sends this code's results to
     * uploadMessage on API 21 and later.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Pending multi-file callback from onShowFileChooser; it is answered exactly once and then
     * nulled, so a non-null value means the page is still waiting.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Pending single-Uri callback from the legacy openFileChooser path, answered by
     * onActivityResult under request code 2.
     */
    public ValueCallback<Uri> fileCallback;
    public IAppendixPresenter presenter;
    /**
     * Target file for the camera intent; when a chooser result comes back OK with no intent, this
     * URI is returned as the capture.
     */
    public Uri photoUri;
    /**
     * Set by the page through setBackState; 1 makes the next back press call jsCancel() once, 965
     * makes every back press call it, and any other value gives normal WebView history navigation.
     */
    public int backState = 0;// 0 初始值 1 可以通知h5返回
    public String pageUrl;
    public boolean showTitle;
    public String initialUrl;
    public String pageTitle;
    /**
     * True while the reading countdown runs; onBackPressed returns immediately while it is set.
     */
    public boolean readingLocked = false;
    public int titleColor;
    /**
     * Sentinel returned by getIntExtra when a color extra is absent, so a color whose int value is
     * 100 can't be requested through the extras.
     */
    public static final int INVALID_COLOR = 100;

    @Override
    public ActivityPluginWebBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPluginWebBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // 初始化Presenter
        presenter = new AppendixPresenter(new CompositeDisposable());
        presenter.onAttach(this);

        // 获取URL参数
        pageUrl = getIntent().getStringExtra("INTENT_PLUGIN_WEB_URL");
        initialUrl = getIntent().getStringExtra("INTENT_PLUGIN_WEB_URL");
        pageUrl = WebViewUtil.converKeywordLoadOrSearch(pageUrl);
        showTitle = getIntent().getBooleanExtra("SHOW_TITLE", false);
        pageTitle = getIntent().getStringExtra("WEB_TITLE");

        // Each of the three color extras is applied only when it differs from the sentinel, so an
        // absent extra leaves the layout's color unchanged.
        titleColor = getIntent().getIntExtra("TITLE_COLOR", INVALID_COLOR);
        if (titleColor!= INVALID_COLOR){
            viewBinding.icRoot.tvTitle.setTextColor(titleColor);
        }
        int pageColor = getIntent().getIntExtra("PAGE_COLOR", INVALID_COLOR);

        if (pageColor!=INVALID_COLOR){
            viewBinding.getRoot().setBackgroundColor(pageColor);
        }
        int titleBg = getIntent().getIntExtra("TITLE_BG", INVALID_COLOR);
        if (titleBg!=INVALID_COLOR){
            viewBinding.icRoot.getRoot().setBackgroundColor(titleBg);
        }
        // Shows the title bar for a non-empty WEB_TITLE, but the bar is hidden again further down
        // unless the URL or SHOW_TITLE brings it back.
        if (!TextUtils.isEmpty(pageTitle)) {
            viewBinding.icRoot.rlTitle.setVisibility(View.VISIBLE);
            setTitle(pageTitle);
        }
        // 设置标题返回键
        boolean showTitleBack = getIntent().getBooleanExtra("SHOW_TITLE_BACK", true);
        if (showTitleBack) {
            viewBinding.icRoot.ivBack.setVisibility(View.VISIBLE);
        } else {
            viewBinding.icRoot.ivBack.setVisibility(View.GONE);
        }

        // 处理特殊URL的UI配置
        if (H5URLConfig.RISK_CONTENT_WARNING.equals(initialUrl)) {
            int color = Color.parseColor("#85CAFF");
            float corner = getResources().getDimension(R.dimen.dp_10);
            Drawable btnbs = DrawableHelper.getShapeDrawable(color, corner);
            viewBinding.btn.setBackground(btnbs);

            viewBinding.fl.setVisibility(View.VISIBLE);
            readingLocked = true;

            // Counts down 10000 ms in 1000 ms ticks; onFinish restores the main color and clears
            // readingLocked.
            new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Shows whole seconds rounded up, e.g. 9400 ms left gives 9 + 1 = 10s and 400
                    // ms left gives 0 + 1 = 1s.
                    String web = "（" + ((int) (millisUntilFinished / 1000) + 1) + "s）";
                    viewBinding.btn.setText("我已充分阅读使用规范" + web);
                }

                @Override
                public void onFinish() {
                    viewBinding.btn.setText("我已充分阅读使用规范");

                    int color = getResources().getColor(R.color.main_color);
                    float corner = getResources().getDimension(R.dimen.dp_10);
                    Drawable btnbs = DrawableHelper.getShapeDrawable(color, corner);
                    viewBinding.btn.setBackground(btnbs);
                    readingLocked = false;
                }
            }.start();


            // The button reuses onBackPressed, so it does nothing until the timer has cleared
            // readingLocked.
            viewBinding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }


        
        // 清除WebView缓存
        QbSdk.clearAllWebViewCache(this, true);

        LogUtils.e("h5url", pageUrl + "");

        // 设置菜单按钮
        viewBinding.icRoot.rlTitle.setVisibility(View.GONE);
        // The title bar has just been hidden whatever WEB_TITLE said; the branches below re-show
        // it only for the agreement or privacy URLs or when SHOW_TITLE is true.
        TextView tv_yes = getMenuTextView();
        tv_yes.setVisibility(View.VISIBLE);
        tv_yes.setText(getString(R.string.yes));
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Calls the page's onH5Submit() by loading a javascript: URL, paired with
                // JSHookAop.loadUrl as at the other script calls in this class; FastClickUtil
                // drops rapid repeat taps.
                String url = "javascript:onH5Submit()";
                viewBinding.webRoot.loadUrl(url);
                JSHookAop.loadUrl(viewBinding.webRoot, url);
            }
        });
        
        // 处理协议和隐私政策特殊情况
        if (H5URLConfig.AGREEMENT_URL.equals(pageUrl) || H5URLConfig.PRIVACY_URL.equals(pageUrl)) {
            // On the agreement and privacy pages the title comes from string resources and the
            // menu button stays visible but with empty text.
            viewBinding.icRoot.rlTitle.setVisibility(View.VISIBLE);
            tv_yes.setText("");
            if (H5URLConfig.AGREEMENT_URL.equals(pageUrl)) {
                setTitle(getResources().getString(R.string.app_agreement));
            } else {
                setTitle(getResources().getString(R.string.app_privacy));
            }
        } else if (showTitle) {
            viewBinding.icRoot.rlTitle.setVisibility(View.VISIBLE);
            tv_yes.setText("");
        }
        
        // 初始化WebView设置
        viewBinding.webRoot.getSettings().setPluginsEnabled(true);
        // JavaScript and DOM storage must be on for the page to use the Android bridge object
        // registered here and to keep its own state.
        viewBinding.webRoot.getSettings().setDefaultTextEncodingName("utf-8");
        viewBinding.webRoot.getSettings().setJavaScriptEnabled(true);
        //设置背景色 透明
        viewBinding.webRoot.setBackgroundColor(Color.argb(0, 0, 0, 0));
        //Android与H5交互接口
        viewBinding.webRoot.addJavascriptInterface(new JSWork(), "Android");
        viewBinding.webRoot.getSettings().setDomStorageEnabled(true);
        viewBinding.webRoot.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        // 设置可以访问文件
        viewBinding.webRoot.getSettings().setAllowFileAccess(true);
        viewBinding.webRoot.getSettings().setAppCacheEnabled(false);
        // 设置缓存目录
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        viewBinding.webRoot.getSettings().setAppCachePath(appCachePath);
        // 启用数据库存储
        viewBinding.webRoot.getSettings().setDatabaseEnabled(true);

        // 设置支持混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.webRoot.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            viewBinding.webRoot.getSettings().setMixedContentMode(0);
        }
        // 启用远程调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Looks up the X5 WebView's static debugging switch by reflection and turns it on only
            // when the app's flags include FLAG_DEBUGGABLE; any failure, including a missing
            // method, is ignored and leaves debugging unchanged.
            try {
                @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("com.tencent.smtt.sdk.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
            } catch (Exception e) {
            }
        }

        // 处理前端跨域请求
        WebViewUtil.handleCrossDomain(viewBinding.webRoot);
        // Lets page scripts open windows without a user gesture, after WebViewUtil has applied its
        // cross-domain handling.
        viewBinding.webRoot.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        
        // 设置WebViewClient
        if (TextUtils.equals(pageUrl, H5URLConfig.AGREEMENT_URL_LOGIN) || TextUtils.equals(pageUrl, H5URLConfig.PRIVACY_URL_LOGIN)) {
            // For the login-time agreement and privacy pages, every link the page follows is
            // handed to an external app through a chooser, and returning true keeps the WebView on
            // the current page.
            viewBinding.webRoot.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any certificate error cancels that load.
                    sslErrorHandler.cancel();
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    startActivity(Intent.createChooser(intent, "我去"));
                    return true;
                }
            });
        } else {
            viewBinding.webRoot.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    sslErrorHandler.cancel();
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }
                
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // For other pages, links to video, images, online office documents, zip files,
                    // or any host other than pageUrl's are sent to an external app; same-host
                    // links load in this WebView.
                    FilePreviewUtils utils = new FilePreviewUtils();
                    LogUtils.e("下载链接" + FileUtil.isImage(url));
                    if (FilePreviewUtils.isVideo(url)
                            || FilePreviewUtils.isImage(url)
                            || utils.isOnlineOffice(url)
                            || utils.isZipFile(url)
                            || !WebViewUtil.isSameHost(pageUrl, url)) {
                        //选择外部应用打开
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        startActivity(Intent.createChooser(intent, "下载"));
                    } else {
                        // Loads in place and then returns true so the WebView does not also
                        // navigate on its own.
                        view.loadUrl(url);
                    }
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    // The request-based overload swallows URLs starting with this scheme and
                    // leaves everything else to the default handling.
                    if (webResourceRequest.getUrl().toString().startsWith("baiduboxapp://")) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }

            });
        }

        // The chrome client must be installed before the first loadUrl so that a file chooser
        // opened by the page is already routed to this activity.
        setupWebListeners();

        // 加载URL
        String url = pageUrl;
        // The page is loaded last, after every setting, client and bridge is in place.
        viewBinding.webRoot.loadUrl(url);
        JSHookAop.loadUrl(viewBinding.webRoot, url);
    }

    /**
     * 检查相机和存储权限，未授予时发起申请
     */
    public final boolean checkFilePermissions() {
        // Camera and both storage permissions are checked as one group; any missing one triggers a
        // request with code 999.
        String[] PERMISSIONS=new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Returns false while the request is pending, so the caller answers the page with null and
        // the user must start the upload again after granting.
        if(!checkPermissions(PERMISSIONS))
        {
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT),999,PERMISSIONS);
            return false;
        }else{
            return true;
        }
    }

    


    /**
     * 从文件系统获取
     */
    public final void pickFromFileSystem() {
        // Uses request code 100, so the picked document is delivered to uploadMessage by
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, 100);
    }

    /**
     * 设置WebView相关监听器
     */
    public final void setupWebListeners() {
        viewBinding.webRoot.setDownloadListener(new DownloadListener() {
            @SuppressLint("NewApi")
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            }
        });

        viewBinding.webRoot.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Legacy single-file entry: stores the callback and opens the camera/gallery
                // chooser with null data, which selects request code 2.
                if(!checkFilePermissions())
                {
                    uploadMsg.onReceiveValue(null);
                    return;
                }
                fileCallback = uploadMsg;
                openCaptureChooser(null);

            }
            
            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Without permissions the page gets null at once, which the page treats as a
                // cancelled pick.
                if(!checkFilePermissions())
                {
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                // A callback left from an earlier chooser is answered with null before being
                // replaced, so that page request does not stay open.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                LogUtils.e("【测试】", fileChooserParams.getFilenameHint()+fileChooserParams.getMode()+"A  进入到文件选择方法"+Arrays.toString(fileChooserParams.getAcceptTypes()));

                uploadMessage = filePathCallback;

                String types = Arrays.toString(fileChooserParams.getAcceptTypes());
                if (!TextUtils.isEmpty(types)
                        && TextUtils.equals("[image/*]",types)) {
                    openImageSelector(9);

                }else if(!TextUtils.isEmpty(types)
                        && TextUtils.equals("[image/*1]",types)){
                    openImageSelector(1);
                }else {
               
                    pickFromFileSystem();

                }
                // Returning true tells the WebView this activity owns filePathCallback and will
                // answer it.
                return true;
            }
        });
    }

    /**
     * Opens an image-only gallery that compresses picks, skips GIFs, and allows at most sum
     * images; the answer goes straight to uploadMessage, not through onActivityResult.
     */
    public final void openImageSelector(int sum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)
                .isWeChatStyle(true)
                .maxSelectNum(sum)
                .isWebp(true)
                .isGif(false)
                .minimumCompressSize(2000)
                .showCropGrid(false)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Builds one URI per selected item in selection order, so the page
                        // receives exactly as many files as were picked.
                        if (result != null) {
                            Uri[] uriResults = new Uri[result.size()];
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia tl = result.get(i);
                                // A cropped item uploads its cropped file; otherwise the original
                                // path is used.
                                String path = tl.isCut() ? tl.getCutPath() : tl.getPath();
                                LogUtils.d("获取图片" + path);
                                uriResults[i] = Uri.parse(path);

                            }
                            // The callback is cleared after answering so the next
                            // onShowFileChooser starts without a pending request.
                            uploadMessage.onReceiveValue(uriResults);
                            uploadMessage = null;
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the gallery answers the page with null so its file input
                        // resets.
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                });
    }

    public final void openCaptureChooser(Intent data) {
        // Builds a timestamped JPEG name under the shared Pictures directory for the camera to
        // write into.
        String path = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_"
                + DateFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + ".jpg";
        photoUri = Uri.fromFile(new File(path + fileName));
        if (Build.VERSION.SDK_INT >= 24) {
            //兼容Android 7.0 使用共享文件的形式
            photoUri =  FileProvider.getUriForFile(PluginWebActivity.this, "com.brirato.dingdong.provider", new File(path + fileName));
        }
        // The chooser's main entry is a generic document picker, with the gallery pick and camera
        // capture offered as extra initial choices.
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("*/*");
        // 指定开启系统相机的Action
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            //兼容Android 7.0 需要临时赋予读取权限
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The camera writes its photo to photoUri and usually returns no data intent, which
        // onActivityResult reads as "use photoUri".
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        Intent chooserIntent = Intent.createChooser(contentSelectionIntent, "选择应用");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{pickIntent, captureIntent});

        // The only caller passes null, so the result arrives under request code 2 and is handled
        // by the single-Uri branch of onActivityResult.
        if (data != null) {
            startActivityForResult(chooserIntent, 100);
        } else {
            startActivityForResult(chooserIntent, 2);
        }
    }

    // 供H5调用的接口
    public class JSWork {

        /**
         * Methods of this bridge are exposed to page scripts as window.Android; those that touch
         * views post their work with runOnUiThread, since bridge calls may arrive off the UI
         * thread.
         */
        @JavascriptInterface
        public void startMyGroupPage(){
            startActivityParams("/my/userInfo").withBoolean("BUNDLE_OPEN_MY_GROUP",true)
                    .navigation();
        }

        @JavascriptInterface
        public String getOrganizeId(){
            // Returns an empty string instead of null when the user has no main organization.
            String mainOrganizeId = UserAccessor.getCurrentUserInfo().getMainOrganizeId();
            if (mainOrganizeId != null) {
                return mainOrganizeId;
            }else{
                return "";
            }

        }

        @JavascriptInterface
        public void startGroupInfoPage(String schoolBusinessId){
            // Wraps the id in a SchoolInfoBean so the user-info route can read it from the
            // serializable extra.
            SchoolInfoBean schoolInfoBean = new SchoolInfoBean();
            schoolInfoBean.setSchoolBusinessId(schoolBusinessId);
            startActivityParams("/my/userInfo").withSerializable("BUNDLE_ME_ORG_INFO",schoolInfoBean).navigation();
        }

        @JavascriptInterface
        public void openUrlByPhone(String title,String url) {
            LogUtils.e("文件下载"+url);
            // Hands the URL to an external app, using the page-given title for the chooser.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(Intent.createChooser(intent, title));

        }

        @JavascriptInterface
        public void setBackState(int state) {
            // Accepts any int; onBackPressed treats only 1 and 965 specially.
            backState = state;
        }

        @JavascriptInterface
        public String getUserInfo() {
            return JsonUtils.toJsonString(UserAccessor.getCurrentUserInfo());
        }

        @JavascriptInterface
        public void logout() {
            // Logs out, closes every activity, opens the login route, and finishes this one as
            // well.
            UserAccessor.logout(null);
            ActivityUtils.finishAllActivities();
            startActivity("/loginAndRegister/login");
            finish();
        }

        /**
         * 自己排他返回键
         */
        @JavascriptInterface
        public void onAndroidBack() {
            finish();
        }

        @JavascriptInterface
        public void setWindowColor(String color){
            // color must be a string Color.parseColor accepts, such as "#RRGGBB".
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
                }
            });
        }


        /**
         * 从网址下载图片到相册
         * @param url
         */
        @SuppressLint("NewApi")
        @JavascriptInterface
        public void downPictureUrlToAlbum(String url) {
            FileUtil.downUrl2Album(PluginWebActivity.this, url);
        }

        @JavascriptInterface
        public String getToken(){
            // Joins the stored token type and token with one space, e.g. type "Bearer" and token
            // "abc" give "Bearer abc"; if both are missing the result is a single space.
            String token = MmkvHelper.getInstance().getMmkv().getString("TOKEN", "");
            String Ttype = MmkvHelper.getInstance().getMmkv().getString("Token_type", "");
            LogUtils.e("H5---TOKEN" + Ttype);
            return  Ttype+" "+token;
        }
        @JavascriptInterface
        public String getSchoolColor(){

            // Returns the school's main tone when set and non-empty, otherwise the fixed fallback
            // color.
            if (UserAccessor.getMainSchoolColor()!=null
                    && !TextUtils.isEmpty(UserAccessor.getMainSchoolColor().getMainTone())){

                return UserAccessor.getMainSchoolColor().getMainTone();
            }else{
                return "#D6AA56";
            }

        }

        @JavascriptInterface
        public void setLike(int likeCount) {
            // Wraps the count in an EventMessage with this code and posts it on the default RxBus.
            EventMessage event = new EventMessage(20004, likeCount);
            RxBus.getDefault().post(event);
        }
        @JavascriptInterface
        public void showTitleLayout(boolean isShow){
            // Shows or hides the title bar on the UI thread at the page's request.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewBinding.icRoot.rlTitle.setVisibility(isShow?View.VISIBLE:View.GONE);
                }
            });
        }
        
        /**
         * 下载文件到download目录
         * @param fileUrl
         */
        @JavascriptInterface
        public void downloadFile(String fileUrl) {
            // 使用presenter处理下载
            presenter.downloadFileToDownload(fileUrl, null);
        }

        @SuppressLint("NewApi")
        @JavascriptInterface
        public void hidePhoneStatusBar(boolean isFullScreen){

            // true hides the status bar and false shows it again.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFullScreen){
                        BarUtils.setStatusBarVisibility(PluginWebActivity.this,false);
                    }else{
                        BarUtils.setStatusBarVisibility(PluginWebActivity.this,true);
                    }

                    // On API 28 and later the layout is allowed to extend into short-edge display
                    // cutouts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Results of the upload choosers are matched to the stored web callback here; the gallery
        // selector answers the page on its own.
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtils.e("文件选择器返回resultCode" + resultCode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later only REQUEST_SELECT_FILE is handled; a cancelled or failed
            // result sends null so the page's input resets.
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                Uri[] results = null;
                if (resultCode == RESULT_OK) {
                    // An OK result with no intent means the camera wrote to photoUri; otherwise
                    // the chooser's parser pulls the picked URIs from the intent.
                    if (intent == null) {
                        results = new Uri[]{photoUri};
                    } else {
                        results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                    }
                }
                uploadMessage.onReceiveValue(results);
                uploadMessage = null;
            }
        } else {
            // Before API 21, code 2 answers the single-Uri callback the same way, with intent data
            // for a pick and photoUri for a capture; any other request code shows an upload
            // failure toast.
            if (requestCode == 2) {
                if (fileCallback == null)
                    return;
                Uri result = null;
                if (resultCode == RESULT_OK) {
                    if (intent == null) {
                        result = photoUri;
                    } else {
                        result = intent.getData();
                    }
                }
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            } else {
                ToastUtil.show("Failed to Upload Image");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // During the reading countdown back presses, including those from the bottom button, are
        // ignored.
        if (readingLocked){
            return;
        }

        // Back is ignored while the current URL contains either of these markers.
        String currentUrl = viewBinding.webRoot.getUrl();
        // 在这些页面上忽略返回键
        if (currentUrl != null && (currentUrl.contains("m.chuangkit.com") || currentUrl.contains("CKT-downLoadTj"))) {
            return;
        }

        // State 1 lets the page handle one back press through jsCancel() and then returns to
        // normal navigation.
        if (backState == 1) {
            String url = "javascript:jsCancel()";
            viewBinding.webRoot.loadUrl(url);
            JSHookAop.loadUrl(viewBinding.webRoot, url);
            backState = 0;
        }else if(backState == 965){

            // Unlike state 1, this state is not reset, so every back press goes to jsCancel()
            // until the page sets a different value.
            String url = "javascript:jsCancel()";
            viewBinding.webRoot.loadUrl(url);
            JSHookAop.loadUrl(viewBinding.webRoot, url);

        } else {
            // Walks back through WebView history before closing the activity, and clears any
            // leftover state.
            if (viewBinding.webRoot.canGoBack()) {
                viewBinding.webRoot.goBack();
            } else {
                super.onBackPressed();
            }
            backState = 0;
        }
        

    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the superclass teardown so its resources are freed with
        // the activity.
        viewBinding.webRoot.destroy();
    }

    @Override
    public void onGetFile(android.net.Uri uri, String type) {
        // Presenter callback after a download finishes: it hides the loading view, reports
        // success, and opens the file in an external app by URI and MIME type.
        hideLoading();
        ToastUtil.show(getString(R.string.push_download_success));
        OpenUtil openUtil = new OpenUtil(getActivityContext());
        openUtil.openFileExternal(uri, type);
    }
    
    @Override
    public void onGetFile(java.io.File file) {
        // File-based variant of the same download callback, used when the presenter returns a File
        // instead of a URI.
        hideLoading();
        ToastUtil.show(getString(R.string.push_download_success));
        OpenUtil openUtil = new OpenUtil(getActivityContext());
        openUtil.openFileExternal(file);
    }
}
