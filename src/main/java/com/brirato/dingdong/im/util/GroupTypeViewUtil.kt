/*
 * Maps a group type code to its localized label, and any unrecognized code falls back to the
 * normal-type label.
 */
package com.brirato.dingdong.im.util

import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.resourceString

object GroupTypeViewUtil {

	/**
	 * 展示群组类型
	 */
	@JvmStatic
	fun getGroupType(type: String): String {
		return when (type) {
			"1" -> resourceString(R.string.home_school_type)
			"2" -> resourceString(R.string.prepare_lesson_type)
			"0" -> resourceString(R.string.class_type)
			else -> resourceString(R.string.nomal_type)
		}
	}

}
