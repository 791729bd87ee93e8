/*
 * Immutable record of a group's fields: status, rule and type codes as Int, and identifiers and
 * creation time as String.
 */
package com.taltatia.library_net.network.bean

data class GroupTypeInfoRes(
    val addMemberRule: Int,
    val classId: String,
    val createTime: String,
    val disbandStatus: Int,
    val forbidWordsStatus: Int,
    val groupType: Int,
    val id: String,
    val imGroupId: String,
    val imGroupType: String,
    val organizeId: String,
    val schoolId: String,
    val userId: String
)
