/*
 * Adds a file list to the shared courseware fields. Data-class equality covers only
 * resourceCompletionList.
 */
package com.brirato.dingdong.im.drawer.bean

import java.util.ArrayList

data class CoursewareBeanWithFile(
    val resourceCompletionList: ArrayList<CoursewareFileItem>?
) : CoursewareBean()
