// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): file helpers of the chat (paths from URIs,
// names, sizes, saving pictures).
package com.tencent.qcloud.tim.uikit.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class FileUtil {
    /** Where received files and pictures are kept; set under the app's files folder by TUIKit.init. */
    public static String IMAGE_DOWN = new File(System.getProperty("java.io.tmpdir"), "tuikit/image/download").getPath() + "/";

    public static void setBaseDir(File base) {
        IMAGE_DOWN = new File(base, "image/download").getPath() + "/";
    }

    /** The last part of a path (or URL). */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) return "";
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }

    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File f = new File(path);
        return f.exists() && f.delete();
    }

    public static boolean isImage(String name) {
        return FilePreviewUtils.isImage(name);
    }

    /** Sizes as B, KB, MB or GB with up to two decimals. */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) return "0B";
        if (size < 1024) return size + "B";
        if (size < 1024L * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024L * 1024 * 1024) return df.format(size / (1024.0 * 1024)) + "MB";
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** A file path for the URI: file: URIs directly, content: URIs copied into the app's cache. */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Context context = TUIKit.getAppContext();
        if (context == null) return null;
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (RuntimeException ignored) {
            // no display name: a made-up one below
        }
        if (TextUtils.isEmpty(name)) name = "file_" + System.currentTimeMillis();
        File out = new File(context.getCacheDir(), "share/" + name);
        out.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            copy(in, os);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves a picture as JPEG under IMAGE_DOWN/dir and returns its path. */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        File folder = new File(IMAGE_DOWN, dir);
        folder.mkdirs();
        File out = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            return out.getPath();
        } catch (IOException e) {
            return "";
        }
    }

    /** Downloads a picture into the Pictures folder, in the background. */
    public static void downUrl2Album(Context context, String url) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) folder = context.getFilesDir();
        final File out = new File(folder, getFileName(Uri.parse(url).getPath()));
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                    copy(in, os);
                }
                ToastUtil.toastShortMessage("已保存到相册");
            } catch (IOException e) {
                ToastUtil.toastShortMessage("保存失败");
            } finally {
                if (conn != null) conn.disconnect();
            }
        }, "downUrl2Album").start();
    }

    private static void copy(InputStream in, OutputStream os) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            os.write(buf, 0, n);
        }
    }
}
