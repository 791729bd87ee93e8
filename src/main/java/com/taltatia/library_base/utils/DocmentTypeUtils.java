package com.taltatia.library_base.utils;

import android.text.TextUtils;

public class DocmentTypeUtils {

    /**
     * 根据url判断文件类型
     * @param url 文件链接
     * @return 文件类型
     */
    public static String getDocumentType(String url){
        String type;
        //当url为空或之空默认为是doc类型(实际上什么都不是)
        if (TextUtils.isEmpty(url)){
            type = "DOC";
            return type;
        }
        // The ".docx" checks are already covered by ".doc"; likewise xlsx and pptx.
        if (url.contains(".doc") || url.contains(".docx") || url.contains(".DOC") || url.contains(".DOCX")){
            type = "DOC";
            return type;
        }
        if (url.contains(".xls") || url.contains(".xlsx") || url.contains(".XLS") || url.contains(".XLSX")){
            type = "XLS";
            return type;
        }
        if (url.contains(".ppt") || url.contains(".pptx") || url.contains(".PPT") || url.contains(".PPTX")){
            type = "PPT";
            return type;
        }
        if (url.contains(".pdf") || url.contains(".PDF")){
            type = "PDF";
            return type;
        }
        if (url.contains(".txt") || url.contains(".TXT")){
            type = "TXT";
            return type;
        }
        // JPEG is reported as JPG.
        if (url.contains(".jpg") || url.contains(".JPG") || url.contains(".jpeg") || url.contains(".JPEG")){
            type = "JPG";
            return type;
        }
        if (url.contains(".png") || url.contains(".PNG")){
            type = "PNG";
            return type;
        }
        if (url.contains(".gif") || url.contains(".GIF")){
            type = "GIF";
            return type;
        }
        if (url.contains(".bmp") || url.contains(".BMP")){
            type = "BMP";
            return type;
        }
        //(实际上什么都不是)
        type = "DOC";
        return type;
    }
}
