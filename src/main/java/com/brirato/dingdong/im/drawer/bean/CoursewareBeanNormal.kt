/*
 * Adds activityName to the shared courseware fields. Data-class equality, hashCode and copy cover
 * only activityName.
 */
package com.brirato.dingdong.im.drawer.bean

data class CoursewareBeanNormal(
    val activityName: String?
) : CoursewareBean()
