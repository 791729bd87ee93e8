/*
 * Sorts a file path or URI into a sealed set of kinds, each with an icon drawable and a preview
 * action. FileType.of checks for an image first, then a video, then extensions for text,
 * spreadsheet, slides, PDF and Word, and wraps the path in the first match, or in Unknown. Images
 * open PhotoViewActivity from the TUIKit app context. Videos go through an AppendixPresenter
 * download, and document kinds go to FilePreviewUtils.performDoc. Unknown files only show a toast.
 * getFileResByType maps a bare type string to a separate set of card icons.
 */
package com.brirato.dingdong.biz

import android.app.Activity
import android.content.Intent

import androidx.annotation.DrawableRes

import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity
import com.tencent.qcloud.tim.uikit.utils.FilePreviewUtils
import com.brirato.dingdong.biz.presenter.appendix.AppendixMVPView
import com.brirato.dingdong.biz.presenter.appendix.AppendixPresenter
import com.brirato.dingdong.common.R
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_base.utils.URLEncode

import io.reactivex.disposables.CompositeDisposable

import java.io.File

sealed class FileType {
    /**
     * Unknown is the only subclass that keeps this fallback icon.
     */
    @DrawableRes
    open fun getFileIcon(): Int {
        return R.drawable.icon_weizhi_svg
    }

    /**
     * Only Video reads ac; the other kinds ignore it.
     */
    abstract fun preview(ac: Activity)

    data class Img(val fileName: String) : FileType() {
        override fun getFileIcon(): Int {
            return R.drawable.icon_img_svg
        }

        override fun preview(ac: Activity) {
            val intent = Intent(TUIKit.getAppContext(), PhotoViewActivity::class.java)
            // Required because the activity is started from the app context, not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The preview path is URL-encoded, while the size below is read from the raw fileName.
            intent.putExtra("image_preview_path", URLEncode.encode(fileName))
            intent.putExtra("is_origin_image", true)
            // File.length() returns 0 when fileName is not an existing local file, such as a
            // remote URL.
            intent.putExtra("image_size", File(fileName).length())
            intent.putExtra("MESSAGE_ID", "")
            TUIKit.getAppContext().startActivity(intent)
        }
    }

    data class Video(val fileName: String) : FileType() {
        override fun getFileIcon(): Int {
            return R.drawable.icon_shipin_svg
        }

        override fun preview(ac: Activity) {
            // A new presenter is made for each preview; if ac does not implement AppendixMVPView,
            // nothing happens.
            val appendixPresenter = AppendixPresenter(CompositeDisposable())
            if (ac is AppendixMVPView) {
                appendixPresenter.setMvpView(ac)
                appendixPresenter.downloadFile(
                    URLEncode.encode(fileName), null
                )
            }
        }
    }

    data class Txt(val fileName: String) : FileType() {
        override fun getFileIcon(): Int {
            return R.drawable.icon_txt_svg
        }

        override fun preview(ac: Activity) {
            FilePreviewUtils().performDoc(fileName)
        }
    }

    data class Excel(val fileName: String) : FileType() {
        override fun getFileIcon(): Int {
            return R.drawable.icon_excel_svg
        }

        override fun preview(ac: Activity) {
            FilePreviewUtils().performDoc(fileName)
        }
    }

    data class PPT(val fileName: String) : FileType() {
        override fun getFileIcon(): Int {
            return R.drawable.icon_ppt_ppt
        }

        override fun preview(ac: Activity) {
            FilePreviewUtils().performDoc(fileName)
        }
    }

    data class PDF(val fileName: String) : FileType() {
        override fun getFileIcon(): Int {
            return R.drawable.icon_pdf_svg
        }

        override fun preview(ac: Activity) {
            FilePreviewUtils().performDoc(fileName)
        }
    }

    data class Word(val fileName: String) : FileType() {
        override fun getFileIcon(): Int {
            return R.drawable.icon_word_svg
        }

        override fun preview(ac: Activity) {
            FilePreviewUtils().performDoc(fileName)
        }
    }

    data class Unknown(val fileName: String) : FileType() {
        override fun preview(ac: Activity) {
            ToastUtil.instance.showLong("不支持当前格式文件")
        }
    }

    companion object {
        /**
         * Order matters: a path accepted by isImage or isVideo never reaches the extension checks,
         * and each extension pair maps to one kind, for example "xls" or "xlsx" both give Excel.
         */
        fun of(pathOrUri: String): FileType {
            return when {
                FilePreviewUtils.isImage(pathOrUri) -> Img(pathOrUri)
                FilePreviewUtils.isVideo(pathOrUri) -> Video(pathOrUri)
                FilePreviewUtils.isFilePreviewUtils(pathOrUri, "txt") -> Txt(pathOrUri)
                FilePreviewUtils.isFilePreviewUtils(pathOrUri, "xls") || FilePreviewUtils.isFilePreviewUtils(
                    pathOrUri,
                    "xlsx"
                ) -> Excel(pathOrUri)
                FilePreviewUtils.isFilePreviewUtils(pathOrUri, "ppt") || FilePreviewUtils.isFilePreviewUtils(
                    pathOrUri,
                    "pptx"
                ) -> PPT(pathOrUri)
                FilePreviewUtils.isFilePreviewUtils(pathOrUri, "pdf") -> PDF(pathOrUri)
                FilePreviewUtils.isFilePreviewUtils(pathOrUri, "doc") || FilePreviewUtils.isFilePreviewUtils(
                    pathOrUri,
                    "docx"
                ) -> Word(pathOrUri)
                else -> Unknown(pathOrUri)
            }
        }
    }
}

/**
 * Null gives the unknown card icon.
 */
fun getFileResByType(typeIn: String?): Int {
    return if (typeIn == null) {
        R.drawable.card_icon_file_weizhi
    } else {
        // Lowercasing lets "PDF" match "pdf". Types are compared as bare extensions, so "a.pdf" is
        // not equal to "pdf" and falls to the unknown icon unless the image or video check accepts
        // it.
        val type = typeIn.lowercase()
        return when {
            FilePreviewUtils.isImage(type) -> R.drawable.icon_picture // 图片
            FilePreviewUtils.isVideo(type) -> R.drawable.card_icon_file_video // 视频
            "txt" == type -> R.drawable.icon_txt
            "xls" == type || "xlsx" == type -> R.drawable.icon_exl
            "ppt" == type || "pptx" == type -> R.drawable.icon_ppt
            "pdf" == type -> R.drawable.icon_pdf
            "doc" == type || "docx" == type -> R.drawable.card_icon_file_word // 文档
            else -> R.drawable.card_icon_file_weizhi
        }
    }
}

/**
 * The receiver becomes the first JVM parameter, so without the distinct JvmName this would clash
 * with the function above.
 */
@JvmName("getFileResByTypeOf") fun String?.getFileResByType(): Int = getFileResByType(this)
