/*
 * Carries one record's content, authorship, timestamps, status codes and attached files as a
 * single immutable value.
 */
package com.taltatia.library_net.network.bean

/**
 * Every property is read-only and non-nullable, so a changed record is made with copy().
 */
data class Record(
    val content: String,
    val createTime: String,
    val createUserId: String,
    val createUserName: String,
    val id: String,
    val isDelete: Boolean,
    val logUrl: String,
    val messageId: String,
    val name: String,
    val organizeId: String,
    val sourceId: String,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val updateUserId: String,
    val updateUserName: String,
    val title: String,
    val fileList: List<FileList>

)
