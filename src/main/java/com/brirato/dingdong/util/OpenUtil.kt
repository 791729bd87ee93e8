/*
 * Opens a local file in another installed app through an ACTION_VIEW intent, with the MIME type
 * picked from the file's extension by mapMimeType. On API 24 and up the file goes out as a
 * FileProvider content URI with temporary read permission, and below that as a plain file URI. If
 * no app can view it, nothing happens.
 */
package com.brirato.dingdong.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.taltatia.library_base.utils.Utils

import java.io.File

/**
 * 使用第三方程序打开文件的工具类
 **/
class OpenUtil(val context: Context) {
    /**
     * 打开本地文件
     */
    fun openFileExternal(file: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets the intent start from a non-Activity context, such as the application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //设置intent的data和Type属性
        val extensionName = FileUtils.getFileExtension(file)
        val type = mapMimeType(extensionName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //重点！！！
            val uri = FileProvider.getUriForFile(context, Utils.StringUtil.buildString(AppUtils.getAppPackageName(), ".provider"), file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uri, type)
        } else {
            val fileUri = Uri.fromFile(file)
            intent.setDataAndType(fileUri, type)
        }
        //跳转
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can view this file type.
        }
    }


    private fun mapMimeType(extensionName: String): String {
        return when (extensionName) {
            "xls", "xlsx" -> "application/vnd.ms-excel"
            "docx", "doc" -> "application/msword"
            "ppt" -> "application/vnd.ms-powerpoint"
            "pdf" -> "application/pdf"
            "chm" -> "application/x-chm"
            "txt" -> "text/plain"
            "3gp" -> "video/*"
            "mp4" -> "video/*"
            "jpg", "gif", "png", "bmp", "jpeg" -> "image/*"
            "mp3" -> "audio/*"
            "mid", "xmf", "ogg", "wav", "m4a" -> "audio/*"
            else -> "*/*"
        }
    }


}
