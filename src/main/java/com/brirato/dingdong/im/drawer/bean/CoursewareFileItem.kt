/*
 * Describes one entry of a courseware file list, and every field may be null.
 */
package com.brirato.dingdong.im.drawer.bean

data class CoursewareFileItem(
    val labelType: Int?,
    val resourceName: String?,
    val format: String?,
    val createTime: String?
)
