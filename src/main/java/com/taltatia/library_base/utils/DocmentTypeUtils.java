/*
 * Maps a URL to a type label by substring checks in a fixed order, returning the first match, and
 * "DOC" when nothing matches.
 */
package com.taltatia.library_base.utils;

import android.text.TextUtils;

public class DocmentTypeUtils {

    /**
     * 根据url判断文件类型
     * @param url 文件链接
     * @return 文件类型
     */
    public static String getDocumentType(String url){
        //当url为空或之空默认为是doc类型(实际上什么都不是)
        if (TextUtils.isEmpty(url)){
            return "DOC";
        }
        // Order matters because a match anywhere in the string wins, so "a.doc/b.pdf" returns
        // "DOC". Only all-lowercase or all-uppercase extensions match, so ".Pdf" falls through to
        // "DOC".
        if (url.contains(".doc") || url.contains(".docx") || url.contains(".DOC") || url.contains(".DOCX")){
            return "DOC";
        }
        if (url.contains(".xls") || url.contains(".xlsx") || url.contains(".XLS") || url.contains(".XLSX")){
            return "XLS";
        }
        if (url.contains(".ppt") || url.contains(".pptx") || url.contains(".PPT") || url.contains(".PPTX")){
            return "PPT";
        }
        if (url.contains(".pdf") || url.contains(".PDF")){
            return "PDF";
        }
        if (url.contains(".txt") || url.contains(".TXT")){
            return "TXT";
        }
        // Both .jpg and .jpeg map to the single label "JPG".
        if (url.contains(".jpg") || url.contains(".JPG") || url.contains(".jpeg") || url.contains(".JPEG")){
            return "JPG";
        }
        if (url.contains(".png") || url.contains(".PNG")){
            return "PNG";
        }
        if (url.contains(".gif") || url.contains(".GIF")){
            return "GIF";
        }
        if (url.contains(".bmp") || url.contains(".BMP")){
            return "BMP";
        }
        //(实际上什么都不是)
        return "DOC";
    }
}
