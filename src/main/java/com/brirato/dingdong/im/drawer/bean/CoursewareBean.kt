package com.brirato.dingdong.im.drawer.bean

/**
 * 公用字段
 */
open class CoursewareBean(
    val activityId: Long = 0L,
    val activityType: Int = 0,
    val appName: String? = "",
    val applicationId: String? = "",
    val authType: Int = 0,
    val imageLink: String? = "",
    val openType: String? = "",
    val organizeId: String? = "",
    val pcUrl: String? = "",
    val schoolId: String? = "",
    val schoolName: String? = "",
    val title: String? = "",
    val activityNameList: List<String>? = null,
    var isExistDetails: Boolean = true
)
