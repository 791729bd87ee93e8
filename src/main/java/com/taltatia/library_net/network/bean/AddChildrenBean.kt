/*
 * Child student record with class, grade, identity and parent details; every field may be null.
 */
package com.taltatia.library_net.network.bean

data class AddChildrenBean(
    val  auditStatus : Int?,
    val cardType : String?,
    val classId : String?,
    val className : String?,
    val gradeId : String?,
    val gradeName : String?,
    val idCard : String?,
    val parentList : List<Parent>?,
    val sex : String?,
    val studentName : String?
)
