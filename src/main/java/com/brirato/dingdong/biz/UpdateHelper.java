/*
 * Downloads an update package from a URL into a "download" folder under the app's internal cache,
 * then hands it to the system package installer. update() stores the Callback and FileProvider
 * authority and starts a DownloadTask. The task runs DownloadNewVersion, which calls DownloadFile,
 * on a pool thread, and mirrors progress to a notification and the Callback. On success,
 * scheduleInstall waits five seconds, records the path and a finished flag in static fields, then
 * opens the installer. The activity-lifecycle callback registered in the constructor reads those
 * same static fields to offer the install again when an activity starts, at most three times per
 * download.
 */
package com.brirato.dingdong.biz;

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
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PathUtils;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_net.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.jetbrains.annotations.NotNull;

public class UpdateHelper {

    public Context context;
    public String fileAuthority;
    public static String cachedAuthority;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * first loads this class; both the 2-second re-prompt and the 5-second install are posted
     * through it.
     */
    public static Handler handler = new Handler();
    /**
     * Counts install prompts made by the lifecycle callback since the last successful download;
     * scheduleInstall resets it to 0, and the callback prompts only while it is below 3.
     */
    public int retryCount=0;

    /**
     * Static, so it is shared by all helpers; scheduleInstall sets it true, and the lifecycle
     * callback reads it to decide whether to offer the install again.
     */
    public static boolean downloadFinished;

    public  static boolean isDownloadFinished(){
        return downloadFinished;
    }

    public static boolean setDownloadFinished(boolean isfinished){
        downloadFinished = isfinished;
        return isfinished;
    }


    public interface ProgressCallback {
        void onProgressUpdate(float progress);
    }

    /**
     * Path of the last downloaded package, stored by scheduleInstall and read by the lifecycle
     * callback, which has no reference to the task that downloaded it.
     */
    public static String apkPath;


    public static String getApkPath() {
        return apkPath;
    }

    public static String setApkPath(String path) {
        apkPath = path;
        return path;
    }

    public static String getCachedAuthority() {
        return cachedAuthority;
    }

    // The newest helper's callbacks: a new helper unregisters the one before, so helpers don't
    // pile up and a start prompts the install once.
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * The callbacks are registered on the Application, not on one Activity, so the re-prompt fires
     * whichever screen starts; getApplicationContext() must return an Application or the cast
     * throws.
     */
    public UpdateHelper(Context c) {
        this.context = c;
        Application application = (Application) context.getApplicationContext();
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@NonNull @NotNull Activity activity, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

                    }

                    @Override
                    public void onActivityStarted(@NonNull @NotNull Activity activity) {
                        // The check runs 2000 ms after the start and reads the static state as it
                        // is then. Example: after a download, with retryCount at 0, the first
                        // three activity starts open the installer (counts 0, 1, 2); the fourth
                        // finds 3 and does nothing.
                        UpdateHelper.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The count is this helper's own retryCount, and only the newest
                                // helper's callbacks stay registered, so a new helper starts
                                // counting from its own value.
                                if (isDownloadFinished() && getRetryCount(UpdateHelper.this)<3) {
                                    UpdateHelper.incrementRetryCount(UpdateHelper.this);
                                    UpdateHelper.installApk(activity, UpdateHelper.getApkPath(), UpdateHelper.getCachedAuthority());
                                }
                            }
                        },2000);
                    }

                    @Override
                    public void onActivityResumed(@NonNull @NotNull Activity activity) {

                    }

                    @Override
                    public void onActivityPaused(@NonNull @NotNull Activity activity) {

                    }

                    @Override
                    public void onActivityStopped(@NonNull @NotNull Activity activity) {

                    }

                    @Override
                    public void onActivitySaveInstanceState(@NonNull @NotNull Activity activity, @NonNull @NotNull Bundle outState) {

                    }

                    @Override
                    public void onActivityDestroyed(@NonNull @NotNull Activity activity) {

                    }
                };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void installApk(Context activity, String APKPath, String APKAuthority) {
            startInstallIntent(activity, APKPath, APKAuthority);
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void startInstallIntent(Context activity, String APKPath, String APKAuthority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri contentUri = FileProvider.getUriForFile(activity, APKAuthority, new File(APKPath));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(APKPath)), "application/vnd.android.package-archive");
        }

        activity.startActivity(intent);
    }


    public static int getRetryCount(UpdateHelper updateHelper) {
        return updateHelper.retryCount;
    }

    public static int setRetryCount(UpdateHelper updateHelper, int retryCount) {
        updateHelper.retryCount = retryCount;
        return retryCount;
    }

    // 返回自增前的次数
    public static int incrementRetryCount(UpdateHelper updateHelper) {
        return updateHelper.retryCount++;
    }

    public Callback callback;

    public interface Callback {
        /**
         * 对外接口
         */
        void onUpdateProgress(float progress);

        /**
         * 下载升级包失败
         */
        void onUpdateFail();
    }

    /**
     * Returns the local path of the written file, or null when the URL is malformed or any I/O
     * step fails, because both exceptions are caught and fall through to return Path, which is
     * never assigned. An existing file with the same name is overwritten.
     */
    public String DownloadFile(String url, ProgressCallback callback) {
        String Path = null;
        try {
            LogUtils.i("updater", "下载" + url);
            String DirPath = PathUtils.getInternalAppCachePath() + "/download";
            File File = new File(DirPath);
            // mkdir creates only the last directory, so the cache directory itself must already
            // exist for this to succeed.
            if (!File.exists()) {
                File.mkdir();
            }
            final String fileName = url.substring(url.lastIndexOf("/") + 1);
            URL u = new URL(url);
            URLConnection connection = u.openConnection();
            connection.connect();
            // getContentLength is -1 when the server sends no length; the check below then skips
            // every progress report.
            int contentLength = connection.getContentLength();
            InputStream is = connection.getInputStream();
            File APKFile = new File(DirPath, fileName);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(APKFile);
                byte[] buffer = new byte[4096];
                int len;
                int total = 0;
                // read returns -1 at end of stream; the > 0 test also ends the loop on a
                // zero-length read.
                while ((len = is.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, len);
                    total += len;
                    if (contentLength > 0) {
                        // The float cast avoids integer division, which would report 0 until the
                        // last chunk. Example: with a length of 1048576, after 64 chunks of 4096
                        // bytes, 262144 / 1048576 gives 0.25.
                        callback.onProgressUpdate((total / (float) contentLength));
                    }
                }
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
                is.close();
            }
            return APKFile.getPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return Path;
    }


    /**
     * The result is true exactly when DownloadFile produced a non-empty path; on failure the path
     * field is left null.
     */
    public DownloadNewVersionResult DownloadNewVersion(String url, ProgressCallback callback) {
        String filePath = DownloadFile(url, callback);

        DownloadNewVersionResult downloadNewVersionResult = new DownloadNewVersionResult();
        downloadNewVersionResult.setResult(!TextUtils.isEmpty(filePath));
        downloadNewVersionResult.setAPKFileUrl(filePath);
        return downloadNewVersionResult;
    }

    public static Callback getCallback(UpdateHelper updateHelper) {
        return updateHelper.callback;
    }

    /**
     * Inner class, so it uses the enclosing helper's download method and Callback. onPreExecute
     * and onProgressUpdate run on the main thread, and doInBackground runs on the pool thread that
     * update() chooses.
     */
    public class DownloadTask extends AsyncTask<Void, Float, Boolean> {

        public NotificationUtil notificationUtil;
        public String apkPath;
        public String url;


        public DownloadTask(String URL, Context context) {
            url = URL;
            notificationUtil = new NotificationUtil(context);
        }

        @Override
        public Boolean doInBackground(Void... params) {
            DownloadNewVersionResult result = DownloadNewVersion(url, new ProgressCallback() {
                @Override
                public void onProgressUpdate(float progress) {
                    // publishProgress hands the fraction to onProgressUpdate on the main thread,
                    // where the notification may be touched.
                    publishProgress(progress);
                }
            });
            if (result.getResult()) {
                // Set only on success; onPostExecute reads it only when the result is true.
                apkPath = result.getAPKFileUrl();
            }
            return result.getResult();
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On failure the notification is cancelled and onUpdateFail is called. On success it
            // is left in place, and the install is scheduled instead.
            if (result) {
                UpdateHelper.triggerInstall(UpdateHelper.this, apkPath);
            } else {
                ToastUtil.show("下载升级包失败，请稍后再试");
                notificationUtil.cancelNotification();
                if (getCallback(UpdateHelper.this) != null) {
                    getCallback(UpdateHelper.this).onUpdateFail();
                }
            }
        }

        @Override
        public void onProgressUpdate(Float... values) {
            notificationUtil.updateNotification(values[0]);
            if (getCallback(UpdateHelper.this) != null) {
                getCallback(UpdateHelper.this).onUpdateProgress(values[0]);
            }
            super.onProgressUpdate(values);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            //显示通知
            notificationUtil.createNotification();
        }
    }

    public static Context getContext(UpdateHelper updateHelper) {
        return updateHelper.context;
    }

    public static String getFileAuthority(UpdateHelper updateHelper) {
        return updateHelper.fileAuthority;
    }

    public static void triggerInstall(UpdateHelper updateHelper, String apkPath) {
        updateHelper.scheduleInstall(apkPath);
    }




    /**
     * After 5000 ms it stores the path, sets the finished flag and resets the retry count, all
     * before the existence check. It then shows the installer, or, if the file is gone, shows a
     * toast and calls onUpdateFail without installing.
     */
    public final void scheduleInstall(String APKPath) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UpdateHelper.setApkPath(APKPath);
                UpdateHelper.setDownloadFinished(true);
                UpdateHelper.setRetryCount(UpdateHelper.this, 0);
                ToastUtil.show("下载成功");
                if (!new File(APKPath).exists()) {
                    ToastUtil.show("升级包不存在");
                    if (getCallback(UpdateHelper.this) != null) {
                        getCallback(UpdateHelper.this).onUpdateFail();
                    }
                    return;
                }
                installApk(getContext(UpdateHelper.this), APKPath, getFileAuthority(UpdateHelper.this));
            }
        }, 5000);
    }

    /**
     * AsyncTask must be created and executed on the main thread. THREAD_POOL_EXECUTOR runs this
     * download alongside other AsyncTasks instead of queuing it behind them on the default serial
     * executor.
     */
    public void update(String url, String authority, Callback callback) {
        this.callback = callback;
        this.fileAuthority = authority;
        // Kept static so the lifecycle callback can build the content URI without the instance
        // that started the download.
        this.cachedAuthority = authority;
        new DownloadTask(url, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Non-static inner classes, so each result needs an enclosing UpdateHelper; DownloadNewVersion
     * creates one from inside the helper.
     */
    public class Result {
        public String errorCode;
        public String message;

        public String getErrorCode() {
            return this.errorCode;
        }

        public void setErrorCode(String errorCode) {

            this.errorCode = errorCode;
        }

        public String getMessage() {
            return this.message;
        }

        public void setMessage(String message) {

            this.message = message;
        }

        public Result() {

        }

        public Result(String errorCode, String message) {

            this.errorCode = errorCode;
            this.message = message;
        }
    }

    // APP更新检查和下载，返回成功或失败，不带附加返回参数
    public class BooleanResult extends Result {
        public Boolean result = false;

        public Boolean getResult() {
            return result;
        }

        public void setResult(Boolean result) {

            this.result = result;
        }

        public BooleanResult() {
            super();
        }

        public BooleanResult(Boolean result) {
            super();
            this.result = result;

        }
    }

    // APP更新检查和下载，返回成功或失败，带附加返回参数：APK文件URL地址
    public class DownloadNewVersionResult extends BooleanResult {
        /**
         * As set by DownloadNewVersion, this holds the local path of the downloaded file, or null
         * if the download failed.
         */
        public String apkFileUrl;

        public String getAPKFileUrl() {
            return apkFileUrl;
        }

        public void setAPKFileUrl(String apkFileUrl) {

            this.apkFileUrl = apkFileUrl;
        }

        public DownloadNewVersionResult() {
            super();
        }



    }
}
