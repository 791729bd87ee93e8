package com.brirato.dingdong.biz

import com.tencent.qcloud.tim.uikit.utils.FilePreviewUtils
import com.brirato.dingdong.common.R

/**
 * Lowercasing first makes "PDF" and "pdf" match. A null type and an unrecognised type both get the
 * unknown-file icon.
 */
fun getFileResByType(typeIn: String?): Int {
    return if (typeIn == null) {
        R.drawable.card_icon_file_weizhi
    } else {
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
