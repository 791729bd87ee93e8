/*
 * Downloads an APK in the background while showing progress, then opens the system package
 * installer on the saved file. update stores the callback and FileProvider authority and runs
 * AsyncDownloadNewVersionTask on the thread pool; its background step streams the file into the
 * app cache through DownloadFile and publishes progress to both the notification and the Callback.
 * On success postTask waits 5 s, records the file in static state and starts the installer. The
 * lifecycle hook of the newest helper then reopens the installer, 2 s after an activity resumes,
 * up to three times while showSetup is set.
 */
package com.brirato.dingdong.business.update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PathUtils;
import com.taltatia.library_net.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class UpdateHelper {

    /**
     * Context used for toasts and for starting activities; the constructor also takes its
     * application to register the lifecycle hook.
     */
    private Context activityContext;

    // The newest helper's callbacks: a new helper unregisters the one before (callers pass the
    // application context, so no activity's end can tell a helper is done).
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Building a helper registers the resume hook at once, before update is ever called.
     */
    public UpdateHelper(Context context) {
        this.activityContext = context;
        Application application = (Application) activityContext.getApplicationContext();
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // On each resume, after 2 s, reopens the installer for the pending file while
                // showSetup is set; repeatCount caps this at three per download, since only
                // postTask resets it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (showSetup && repeatCount < 3) {
                            repeatCount++;
                            startSetupProcess(activity, waitUpdateApkFile, waitUpdateFileProviderAuthor);
                        }
                    }
                }, 2000);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    /**
     * Bound to the looper of the thread that first loads the class; it runs both the resume retry
     * and the post-download delay.
     */
    private static Handler handler = new Handler();

    /**
     * Static, so postTask and the newest helper's resume hook share the pending install; set once
     * a download succeeds.
     */
    private static boolean showSetup;
    private static String waitUpdateApkFile;
    private static String waitUpdateFileProviderAuthor;
    /**
     * Counts installer reopens made by the resume hook; reset to 0 when a download finishes.
     */
    private int repeatCount = 0;

    private void postTask(final String apkFile) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Arms the resume retry for this file and restarts its count of three.
                waitUpdateApkFile = apkFile;
                showSetup = true;
                repeatCount = 0;
                Toast.makeText(activityContext, "下载成功", Toast.LENGTH_SHORT).show();
                File apkFileTemp = new File(apkFile);
                if (apkFileTemp.exists()) {
                    startSetupProcess(activityContext, apkFile, fileProviderAuthor);
                } else {
                    Toast.makeText(activityContext, "升级包不存在", Toast.LENGTH_LONG).show();
                    if (callback != null) {
                        callback.onUpdateFail();
                    }
                }
            }
        }, 5 * 1000);
    }

    private String fileProviderAuthor;

    /**
     * Static so the resume hook can call it with only the saved path and authority; NEW_TASK lets
     * a non-activity context start it.
     */
    private static void startSetupProcess(Context context, String apkFile, String fileProviderAuthor) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //安装包进行FileProvider包装：FileProvider。此处需要对应provider的标签中的authorities的值(fileProviderAuthor)。
            Uri contentUri = FileProvider.getUriForFile(context, fileProviderAuthor, new File(apkFile));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkFile)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private Callback callback;

    public interface Callback {

        void onUpdateFail();

        void onUpdateProgress(float progress);
    }

    /**
     * Sends the user to the setting that lets this app install packages.
     */
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityContext.startActivity(intent);
    }

    /**
     * The authority is kept per instance for postTask and statically for the resume hook; the
     * thread-pool executor stops the download from queuing behind other AsyncTasks on the default
     * serial executor.
     */
    public void update(String apkFileUrl, String fileProviderAuthor, Callback callback) {
        this.callback = callback;
        this.fileProviderAuthor = fileProviderAuthor;
        waitUpdateFileProviderAuthor = fileProviderAuthor;
        new AsyncDownloadNewVersionTask(apkFileUrl, activityContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    private class AsyncDownloadNewVersionTask extends AsyncTask<Void, Float, Boolean> {

        Context context;
        String apkFileUrl;

        String apkFile;

        NotificationUtil notificationUtil;

        public AsyncDownloadNewVersionTask(String apkFileUrl, Context context) {
            this.apkFileUrl = apkFileUrl;
            this.context = context;
            // Built here, so the notifier's Handler binds to the thread that calls update.
            notificationUtil = new NotificationUtil(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the download starts, showing the notification and
            // starting its repaint loop.
            notificationUtil.createNotification();

        }

        @Override
        protected void onProgressUpdate(Float... values) {
            // Runs on the UI thread with the fraction read so far, which DownloadFile computes.
            notificationUtil.updateNotification(values[0]);
            if (callback != null) {
                callback.onUpdateProgress(values[0]);
            }
            super.onProgressUpdate(values);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a worker thread; the callback forwards each fraction to publishProgress so
            // it reaches onProgressUpdate on the UI thread.
            DownloadNewVersionResult downloadNewVersionResult = DownloadNewVersion(apkFileUrl, new ProgressCallback() {
                @Override
                public void onProgressUpdate(float progress) {
                    AsyncDownloadNewVersionTask.this.publishProgress(progress);
                }
            });
            // apkFile stays null on failure, and onPostExecute reads it only when the result is
            // true.
            if (downloadNewVersionResult.getResult()) {
                apkFile = downloadNewVersionResult.getAPKFileUrl();
            }
            return downloadNewVersionResult.getResult();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                postTask(apkFile);
            } else {
                Toast.makeText(activityContext, "下载升级包失败，请稍后再试", Toast.LENGTH_SHORT).show();
                // On failure the repaint loop stops and the notification is removed 2 s later.
                notificationUtil.cancelNotification();
                if (callback != null) {
                    callback.onUpdateFail();
                }
            }
        }
    }

    public interface ProgressCallback {
        void onProgressUpdate(float progress);
    }

    /**
     * Error code and message pair that BooleanResult and DownloadNewVersionResult extend; being
     * inner classes, their instances need an UpdateHelper.
     */
    public class Result {
        private String ErrorCode;
        private String Message;

        public Result() {
        }

        public Result(String errorCode, String message) {
            this.ErrorCode = errorCode;
            this.Message = message;
        }

        public void setErrorCode(String errorCode) {
            this.ErrorCode = errorCode;
        }

        public String getErrorCode() {
            return this.ErrorCode;
        }

        public void setMessage(String message) {
            this.Message = message;
        }

        public String getMessage() {
            return this.Message;
        }
    }

    public class BooleanResult extends Result {
        /**
         * Defaults to false, so a result made without setResult reads as failure.
         */
        private Boolean Result = false;

        public BooleanResult() {
        }

        public BooleanResult(Boolean result) {
            this.Result = result;
        }

        public void setResult(Boolean result) {
            this.Result = result;
        }

        public Boolean getResult() {
            return this.Result;
        }
    }

    public class DownloadNewVersionResult extends BooleanResult {
        /**
         * Holds the local path that DownloadFile returns, or null.
         */
        private String APKFileUrl;

        public DownloadNewVersionResult() {
        }

        public String getAPKFileUrl() {
            return APKFileUrl;
        }

        public void setAPKFileUrl(String APKFileUrl) {
            this.APKFileUrl = APKFileUrl;
        }
    }

    public DownloadNewVersionResult DownloadNewVersion(String apkFileUrl, ProgressCallback onProgressUpdate) {
        String apkFile = DownloadFile(apkFileUrl, onProgressUpdate);
        DownloadNewVersionResult downloadNewVersionResult = new DownloadNewVersionResult();
        // Success means DownloadFile returned a non-empty path; it returns null when the URL is
        // malformed or any IO step throws.
        downloadNewVersionResult.setResult(!TextUtils.isEmpty(apkFile));
        downloadNewVersionResult.setAPKFileUrl(apkFile);
        return downloadNewVersionResult;
    }

    public String DownloadFile(String fileHttpUrl, ProgressCallback onProgressUpdate) {
        try {
                LogUtils.i("benty", "下载" + fileHttpUrl);

                // Files go to a "download" folder in the internal cache; mkdir creates only that
                // last folder.
                String localPath = PathUtils.getInternalAppCachePath() + "/download";
                File fileDir = new File(localPath);
                if (!fileDir.exists()) {
                    fileDir.mkdir();
                }
                // The name is the URL text after the last "/": ".../a/app.apk" gives "app.apk".
                String fileName = fileHttpUrl
                        .substring(fileHttpUrl.lastIndexOf("/") + 1);


                URL myURL = new URL(fileHttpUrl);
                URLConnection conn = myURL.openConnection();
                conn.connect();
                // Content length is -1 when the server does not send it, and progress is then
                // never reported.
                int fileSize = conn.getContentLength();
                InputStream is = conn.getInputStream();

                File file = new File(localPath, fileName);

                FileOutputStream fos = null;
                try {
                    // An existing file with the same name is truncated and overwritten.
                    fos = new FileOutputStream(file);
                    // 把数据存入路径+文件名
                    int readSize = 0;
                    int totalReadSize = 0;
                    byte buf[] = new byte[4096];

                    while ((readSize = is.read(buf)) > 0) {
                        fos.write(buf, 0, readSize);
                        totalReadSize += readSize;
                        if (fileSize > 0) {
                            // Example: 2048 of 8192 bytes read gives 0.25.
                            onProgressUpdate.onProgressUpdate(totalReadSize / (float) fileSize);
                        }
                    }
                } finally {
                    // Nested finally blocks close the input stream even if closing the output
                    // stream throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        is.close();
                    }
                }
                return file.getPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
