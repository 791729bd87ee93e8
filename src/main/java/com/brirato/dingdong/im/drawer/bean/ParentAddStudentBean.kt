/*
 * Holds grade and class IDs with their names, the student's identity details, and the parent's
 * name, phone and kinship. Every field defaults to null, so callers can set any subset by name.
 */
package com.brirato.dingdong.im.drawer.bean

data class ParentAddStudentBean(
    val identityCheckStudentId: String? = null,
    val gradeId: Long? = null,
    val gradeName: String? = null,
    val classId: Long? = null,
    val className: String? = null,
    val studentName: String? = null,
    val cardType: String? = null,
    val idCard: String? = null,
    val sex: String? = null,
    val parentName: String? = null,
    val phone: String? = null,
    val kinship: String? = null
)
