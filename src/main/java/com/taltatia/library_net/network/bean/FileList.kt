/*
 * Name and URL of one file attached to a notice.
 */
package com.taltatia.library_net.network.bean

data class FileList(
    val fileName:String,
    val fileUrl:String,
    val noticeId: String
)
