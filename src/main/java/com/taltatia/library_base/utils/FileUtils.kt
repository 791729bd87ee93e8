/*
 * Saves an input stream into the shared Downloads area and maps file extensions to MIME types.
 * saveFileToDownloadDirectory writes to a plain File below Android Q and to a MediaStore Downloads
 * entry created by createUri from Q on. It copies the stream in 1 KB chunks and closes both
 * streams through the null-tolerant close helpers on every path. OpenUtil uses mapMimeType to
 * label files for viewer apps.
 */
package com.taltatia.library_base.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Does nothing for null; an IOException on close is printed and swallowed, so this can be called
 * from a finally block without throwing.
 */
fun closeInputStream(inputStream: InputStream?) {
    if (inputStream != null) {
        try {
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun closeOutputStream(outputStream: OutputStream?) {
    if (outputStream != null) {
        try {
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * Inserts a Downloads row described by name and MIME type and returns its content Uri, or null
 * below Q or when the insert returns null.
 */
fun createUri(
    context: Context,
    fileName: String,
    mimeType: String?,
    subDirectory: String?
): Uri? {
    // MediaStore.Downloads exists only from Q, so older devices get null and must write through a
    // File instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return null
    }
    val resolver = context.contentResolver
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
    values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
    // With subDirectory "docs" the entry goes under Download/docs; a null or empty subDirectory
    // leaves it at the Downloads root.
    if (!TextUtils.isEmpty(subDirectory) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + subDirectory)
    }
    return resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
}

fun mapMimeType(
    extensionName: String,
    uriProtocol: String = "file"  //file|ftp|http|https
): String {
    return when (extensionName) {
        "bmp",
        "gif",
        "jpg",
        "png",
        "jpeg" -> "image/*" //图片
        "doc",
        "docx" -> "application/msword" //Word文档
        "pdf" -> "application/pdf" //PDF文档
        "ppt" -> "application/vnd.ms-powerpoint" //PowerPoint幻灯片
        "xls",
        "xlsx" -> "application/vnd.ms-excel" //Excel文档
        "chm" -> "application/x-chm" //帮助
        "txt" -> "text/plain" //文本
        "3gp",
        "mov",
        "mp4" -> when (uriProtocol.lowercase()) {
            "ftp",
            "http",
            "https" -> "video/*" //视频
            else -> "video/mp4" //视频
        }
        "xmf",
        "wav",
        "ogg",
        "mid",
        "mp3",
        "m4a" -> "audio/*" //音频
        else -> "*/*"
    }
}

/**
 * 将文件流保存到系统的下载地址
 */

fun saveFileToDownloadDirectory(
    context: Context,
    `is`: InputStream,
    fileName: String,
    /**获取文件格式 */
    mimeType: String?,
    /**下载到文件夹中的子文件夹*/
    subDirectory: String?
): Uri? {
    // Declared outside try so the catch block can delete the MediaStore entry it points to.
    var result: Uri? = null
    var outputStream: OutputStream?
    outputStream = null
    return try {
        // Below Q the public Downloads directory is written directly; an existing file with the
        // same name is deleted and recreated, so it is overwritten.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, fileName)
            result = Uri.fromFile(file)
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            file.setWritable(true)
            outputStream = FileOutputStream(file)
        } else {
            val resolver = context.contentResolver
            // From Q on a new MediaStore entry is inserted; if the insert fails, result stays null
            // and no stream is opened.
            result = createUri(context, fileName, mimeType, subDirectory)
            if (result != null) {
                outputStream = resolver.openOutputStream(result) //得到了输出流
            }
        }
        // Neither branch produced a target; the finally block still runs and closes the input
        // stream.
        if (outputStream == null) {
            return null
        }
        // read returns -1 at end of stream and each pass writes only the bytes actually read, e.g.
        // a 2500-byte stream is written as 1024, 1024 and 452.
        val buffer = ByteArray(1024) //以1K为单位读取
        while (true) {
            val length = `is`.read(buffer)
            if (length == -1) {
                break
            }
            outputStream.write(buffer, 0, length)
        }
        outputStream.flush()
        result
    } catch (e: Exception) {
        e.printStackTrace()
        // From Q on, the half-written MediaStore entry is closed and deleted; below Q the file is
        // not removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && result != null) {
            closeOutputStream(outputStream)
            try {
                context.contentResolver.delete(result, null, null)
            } catch (deleteError: Exception) {
                deleteError.printStackTrace()
            }
        }
        null
    } finally {
        // Runs on every path, including the early null return, and closes the caller's input
        // stream too, so callers must not reuse it.
        closeOutputStream(outputStream)
        closeInputStream(`is`)
    }
}
