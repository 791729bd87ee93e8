/*
 * Sorts files by the ending of their names and opens previews for document, image and video
 * messages. The static image and video checks lowercase the name first; the instance office and
 * archive checks compare case-sensitively. None of these checks require a dot before the suffix.
 * Every intent built here is started from the application context and carries
 * FLAG_ACTIVITY_NEW_TASK. The image and video previews first look for a downloaded copy under
 * FileUtil.IMAGE_DOWN. When that copy is absent, they ask the message's file element for a URL
 * through an asynchronous callback, and the activity starts only once the callback succeeds.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.component.photoview.WebViewActivity;
import com.tencent.qcloud.tim.uikit.component.video.VideoViewActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltatia.library_base.utils.FileUtilsKt;
import com.taltatia.library_base.utils.OpenUtil;
import com.taltatia.library_base.utils.ToastUtil;

import java.io.File;
import java.net.URLEncoder;

public class FilePreviewUtils {

    /**
     * 根据FileName获取扩展名
     *
     * @param fileName
     * @return
     */

    public static String getFileExtension(String fileName) {
        // A dot at index 0 counts as no extension: ".bashrc" gives "", "a.tar.gz" gives "gz", and
        // "name." gives "". fileName must not be null.
        if ((fileName.lastIndexOf(".") != -1) && (fileName.lastIndexOf(".") != 0))
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        else
            return "";
    }

    /**
     * 根据FileName和制定扩展名返回true
     *
     * @param fileName
     * @param extension
     * @return
     */
    public static boolean isFilePreviewUtils(String fileName, String extension) {
        // Compares the extension without its dot and ignoring case, so ("A.PDF", "pdf") returns
        // true.
        if (getFileExtension(fileName).equalsIgnoreCase(extension)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过文件名后缀判断是否是图片格式
     */
    public static boolean isImage(V2TIMFileElem fileElem) {
        // The name is lowercased here and again in the String overload; the second pass makes no
        // difference.
        String name = fileElem.getFileName().toLowerCase();
        return isImage(name);
    }

    /**
     * 通过文件名后缀判断是否是视频格式
     */
    public static boolean isVideo(V2TIMFileElem fileElem) {
        String name = fileElem.getFileName().toLowerCase();
        return isVideo(name);
    }

    /**
     * 判断是否是图片
     */
    public static boolean isImage(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        String lowerName = fileName.toLowerCase();
        // Checks only the trailing characters, so "photo.JPEG" matches, and so would a name ending
        // in "xpng" with no dot.
        return lowerName.endsWith("png")
                || lowerName.endsWith("jpg")
                || lowerName.endsWith("gif")
                || lowerName.endsWith("bmp")
                || lowerName.endsWith("webp")
                || lowerName.endsWith("jpeg");
    }

    /**
     * 判断是否是视频
     */
    public static boolean isVideo(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }

        String lowerName = fileName.toLowerCase();
        // The "rm" test also covers any name that ends in "rm" without a dot, and "rmvb" is listed
        // on its own because it does not end in "rm".
        return lowerName.endsWith("mp4")
                || lowerName.endsWith("avi")
                || lowerName.endsWith("mov")
                || lowerName.endsWith("mkv")
                || lowerName.endsWith("wmv")
                || lowerName.endsWith("rmvb")
                || lowerName.endsWith("rm");
    }

    /**
     * Case-sensitive, so "REPORT.PDF" returns false while "report.pdf" returns true.
     */
    public boolean isOnlineOffice(String fileName) {
        String[] filter = {"doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "pdf", "rtf"};
        for (String s : filter) {
            if (fileName.endsWith(s)) {
                return true;
            }
        }
        return false;
    }

    public boolean isOnlineOfficeName(String fileName) {
        String[] filter = {"doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "pdf", "rtf"};
        for (String s : filter) {
            if (fileName.endsWith(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same suffix test as above, applied to archive, installer and package endings.
     */
    public boolean isZipFile(String fileName) {
        String[] filter = {"zip", "7z", "tar", "exe", "apk"};
        for (String s : filter) {
            if (fileName.endsWith(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty or null path shows a toast and starts nothing.
     */
    public void performDoc(final String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtil.show(R.string.file_not_exist);
            return;
        }
        Intent intent = new Intent(TUIKit.getAppContext(), WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The path is URL-encoded before it goes into the extra, so WebViewActivity receives the
        // encoded form.
        intent.putExtra("image_preview_path", URLEncoder.encode(path));
        TUIKit.getAppContext().startActivity(intent);
    }


    public void performImage(final MessageInfo messageInfo) {
        // The file name is appended directly to IMAGE_DOWN, with no separator added here.
        String path = FileUtil.IMAGE_DOWN + messageInfo.getTimMessage().getFileElem().getFileName();
        File file = new File(path);
        if (!file.exists()) {
            final V2TIMFileElem otherSend = messageInfo.getTimMessage().getFileElem();
            // The activity opens only in onSuccess, using the remote URL and the file size;
            // onError shows a toast.
            otherSend.getUrl(new V2TIMValueCallback<String>() {

                @Override
                public void onSuccess(String data) {
                    Intent intent = new Intent(TUIKit.getAppContext(), PhotoViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("image_preview_path", data);
                    intent.putExtra("image_size", otherSend.getFileSize());
                    intent.putExtra("is_origin_image", true);
                    TUIKit.getAppContext().startActivity(intent);
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.show(R.string.file_not_exist);
                }
            });
        } else {
            // A local copy exists, so it is shown by its path and no size extra is sent.
            Intent intent = new Intent(TUIKit.getAppContext(), PhotoViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("image_preview_path", path);
            intent.putExtra("is_origin_image", true);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    public void performVideo(final MessageInfo messageInfo) {
        // Unlike performImage, a "/" is inserted between IMAGE_DOWN and the file name.
        final String videoPath = FileUtil.IMAGE_DOWN + "/" + messageInfo.getTimMessage().getFileElem().getFileName();
        File file = new File(videoPath);
        if (!file.exists()) {
            // With no local copy, the remote URL is handed to an external app instead of
            // VideoViewActivity.
            messageInfo.getTimMessage().getFileElem().getUrl(new V2TIMValueCallback<String>() {

                @Override
                public void onSuccess(String data) {
                    Uri uri = Uri.parse(data);
                    OpenUtil openUtil = new OpenUtil(ActivityUtils.getTopActivity());
                    // The MIME type comes from the extension of the local path's file name,
                    // because the URL itself is not inspected.
                    openUtil.openFileExternal(uri, FileUtilsKt.mapMimeType(FileUtils.getFileExtension(videoPath), "file"));
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.show(R.string.file_not_exist);
                }
            });
        } else {
            Intent intent = new Intent(TUIKit.getAppContext(), VideoViewActivity.class);
            // The message's data path goes in as the image extra, and the local video file goes in
            // as a Uri.
            intent.putExtra("camera_image_path", messageInfo.getDataPath());
            intent.putExtra("camera_video_path", Uri.parse(FileUtil.IMAGE_DOWN
                    + "/" + messageInfo.getTimMessage().getFileElem().getFileName()));
            intent.putExtra("MessageInfo", messageInfo);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }
}
