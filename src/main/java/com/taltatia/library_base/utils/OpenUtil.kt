/*
 * Starts an ACTION_VIEW intent so another app can open a file or content Uri, showing a toast when
 * no app can handle it. The File overload derives the MIME type from the file extension through
 * mapMimeType and only acts when the held context is an Activity. The Uri overload takes the MIME
 * type from the caller and wraps the intent in a chooser.
 */
package com.taltatia.library_base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * 使用外部应用打开文件
 */
class OpenUtil(val context: Context?) {
    fun openFileExternal(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val ext = FileUtils.getFileExtension(file)
        val mimeType = mapMimeType(ext, "file")
        // A null or non-Activity context makes this call do nothing.
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val uri = FileProvider.getUriForFile(
                    context,
                    Utils.StringUtil.buildString(AppUtils.getAppPackageName(), ".provider"),
                    file
                )
                // Assigning flags replaces the NEW_TASK flag set above, leaving only the read
                // grant.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(uri, mimeType)
            } else {
                val uri = Uri.fromFile(file)
                intent.setDataAndType(uri, mimeType)
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.show("没有找到可使用的APP")
            }
        }
    }

    fun openFileExternal(uri: Uri, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // From N on, both flags are added together so the chooser target can read the Uri and
        // start in a new task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            intent.setDataAndType(uri, mimeType)
        } else {
            intent.setDataAndType(uri, mimeType)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            // With a null context the safe call skips the launch without a toast.
            context?.startActivity(Intent.createChooser(intent, "请选择"))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show("没有找到可使用的APP")
        }
    }
}
