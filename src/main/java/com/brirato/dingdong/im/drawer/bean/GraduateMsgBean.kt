/*
 * Groups school and organize IDs with the school name, and none of them may be null.
 */
package com.brirato.dingdong.im.drawer.bean

data class GraduateMsgBean(
    val schoolId: String,
    val organizeId: String,
    val schoolName: String
)
