/*
 * Shows a web page in a WebView under a title bar, using the URL and title that the ARouter
 * injector fills from the Intent extras. Page script reaches the app through a bridge object
 * registered as "Android", which returns user data and the token, opens app routes, toggles the
 * title bar and closes the activity. When the page asks for a file, the chrome client checks
 * permissions, stores the page's callback and calls takePhoto. takePhoto opens a chooser offering
 * a file picker, the gallery and the camera. onActivityResult then hands the picked or captured
 * Uri to whichever callback is pending and clears it. The pending callbacks and imageUri are the
 * state shared across these steps, so each request must end by delivering a value, null included.
 */
package com.brirato.dingdong.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.databinding.ActivityPluginWebBinding;
import com.brirato.dingdong.util.WebViewUtil;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_net.network.bean.OrganizationInfoBean;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;
import com.taltatia.library_net.utils.MmkvHelper;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class TitleWebActivity extends IBaseActivity<ActivityPluginWebBinding> {
    /**
     * This is the request code for the single-Uri openFileChooser path. takePhoto uses it when it
     * is called with a null intent.
     */
    private final static int FILECHOOSER_RESULTCODE = 2;
    String mUrl;

    String title;

    /**
     * This is the pending single-Uri callback from openFileChooser. The pre-Lollipop branch of
     * onActivityResult delivers to it once and then sets it back to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * This is the file the camera writes to. It is used as the result when the chooser returns
     * RESULT_OK with no data Intent, which is the case where the camera wrote to EXTRA_OUTPUT
     * instead of returning a Uri.
     */
    private Uri imageUri;
    /**
     * This is the pending multi-Uri callback from onShowFileChooser. Only one is kept at a time,
     * and a new request first resolves the old one with null.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public final static int REQUEST_SELECT_FILE = 100;

    @Override
    public ActivityPluginWebBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPluginWebBinding.inflate(inflater);
    }


    /**
     * When the WebView has history, this calls the page's onH5Back function instead of going back
     * natively, so the page decides what back means. Only an empty history lets the activity's
     * default back handling run.
     */
    @Override
    public void onBackPressed() {
        if (viewBinding.webRoot.canGoBack()) {
            viewBinding.webRoot.loadUrl("javascript:onH5Back()");
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void initView() {
        LogUtils.e("h5url", mUrl + "");
        setTitle(title);
        viewBinding.icRoot.rlTitle.setVisibility(View.VISIBLE);
        viewBinding.webRoot.getSettings().setDefaultTextEncodingName("utf-8");
        viewBinding.webRoot.getSettings().setJavaScriptEnabled(true);
        // An alpha of 0 makes the WebView background fully transparent, so the layout behind it
        // shows until the page paints.
        viewBinding.webRoot.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // Page script calls the JSWork methods as window.Android.<method>.
        viewBinding.webRoot.addJavascriptInterface(new JSWork(), "Android");
        viewBinding.webRoot.getSettings().setDomStorageEnabled(true);
        // The app cache is capped at 1024 * 1024 * 8 = 8,388,608 bytes, which is 8 MB.
        viewBinding.webRoot.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        viewBinding.webRoot.getSettings().setAllowFileAccess(true);
        viewBinding.webRoot.getSettings().setAppCacheEnabled(true);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        viewBinding.webRoot.getSettings().setAppCachePath(appCachePath);
        viewBinding.webRoot.getSettings().setDatabaseEnabled(true);
        WebViewUtil.handleCrossDomain(viewBinding.webRoot);
        // The back button listener and the chrome client are installed before loadUrl, so file
        // requests from the first page already reach them.
        initListener();
        viewBinding.webRoot.loadUrl(mUrl);


    }

    private void initListener() {
        viewBinding.icRoot.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewBinding.webRoot.setWebChromeClient(new WebChromeClient() {

            // This variant skips the permission check. takePhoto(null) makes the result come back
            // under FILECHOOSER_RESULTCODE.
            protected void openFileChooser(ValueCallback valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                takePhoto(null);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (!checkPermission()) {
                    uploadMsg.onReceiveValue(null);
                    return;
                }
                mUploadMessage = uploadMsg;
                takePhoto(null);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (!checkPermission()) {
                    filePathCallback.onReceiveValue(null);
                    return true;
                }

                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                LogUtils.e("【测试】", "A  进入到文件选择方法" + fileChooserParams.getAcceptTypes());
                uploadMessage = filePathCallback;
                try {
                    Intent intent = fileChooserParams.createIntent();
                    takePhoto(intent);
                } catch (ActivityNotFoundException e) {
                    // If no activity can handle the chooser, the stored callback is dropped and
                    // false hands the request back to the WebView.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE)
                return;
            if (uploadMessage == null) {
                return;
            }
            Uri[] results = null;
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                } else {
                    results = new Uri[]{imageUri};
                }
            }
            uploadMessage.onReceiveValue(results);
            uploadMessage = null;
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) {
                    return;
                }
                Uri result = null;
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        result = data.getData();
                    } else // support Android 4.0
                    {
                        result = imageUri;
                    }
                }
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else {
                // On the pre-Lollipop path, any request code other than FILECHOOSER_RESULTCODE
                // only shows a toast.
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    private boolean checkPermission() {
        // Camera and external storage read and write are needed because the chooser can capture a
        // photo into public storage as well as pick files.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (checkPermissions(permissions)) {
            return true;
        } else {
            // The request uses code 999 and the camera prompt string. Returning false makes the
            // callers cancel the page's callback instead of waiting for the grant.
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT), 999, permissions);
            return false;
        }
    }

    /**
     * Bridge methods are called by page script off the UI thread, which is why showTitleLayout
     * posts its view change with runOnUiThread.
     */
    private class JSWork {
        public JSWork() {
        }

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
            // screen. finish() then also ends this activity.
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
            // Returns the stored TOKEN value as it is, or an empty string when none is stored.
            // WebActivity's getToken prefixes a token type instead.
            String Token_type = MmkvHelper.getInstance().getMmkv().getString("TOKEN", "");
            return Token_type;
        }

        @JavascriptInterface
        public void showTitleLayout(boolean show) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // GONE takes the bar out of the layout, and VISIBLE restores it.
                    viewBinding.icRoot.rlTitle.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }


        @JavascriptInterface
        public void setLike(int id) {
            // Posts the id on RxBus under event code 20004, which subscribers match on.
            EventMessage<Integer> event = new EventMessage(20004, id);
            RxBus.getDefault().post(event);
        }

        @JavascriptInterface
        public void onAndroidBack() {
            // Closes the activity directly, without going through onBackPressed and onH5Back.
            finish();
        }

        //跳转h5页面
        @JavascriptInterface
        public void goWbe(String url) {
            // The URL is opened in whatever app handles ACTION_VIEW for it, not in this WebView.
            // startActivity throws ActivityNotFoundException if no app handles it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private void takePhoto(Intent intentARG) {
        // The capture target is a file in the public Pictures directory, named IMG_ plus the
        // formatted time and .jpg.
        String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        imageUri = Uri.fromFile(new File(filePath + fileName));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.brirato.dingdong.provider", new File(filePath + fileName));
        }
        // The chooser's main intent picks any openable content of any type. The gallery pick and
        // the camera capture are added as extra initial intents.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // set the image file name
        Intent Photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent Wrapper = Intent.createChooser(i, "选择应用");
        Wrapper.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{Photo, intent2});
        // The request code must match onActivityResult. A non-null intent, from onShowFileChooser,
        // gives REQUEST_SELECT_FILE (100), and null, from openFileChooser, gives
        // FILECHOOSER_RESULTCODE (2).
        startActivityForResult(Wrapper, intentARG != null ? REQUEST_SELECT_FILE : FILECHOOSER_RESULTCODE);
    }
}
