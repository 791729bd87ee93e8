/*
 * Holds one person's identity, display and selection fields and is Serializable; every field is a
 * var with a default, so PersonBean() with no arguments is valid.
 */
package com.brirato.dingdong.biz_org.bean

import java.io.Serializable

/**
 * Generated equals and hashCode cover every property, so toggling selected changes both.
 */
data class PersonBean(
    var id: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var mutable: Boolean = true,
    var selected: Boolean = false,
    var gradeName : String? = null,
    var className : String? = null,
    var headUrl : String? = null,
    var cannotOperate : Boolean = false,
    var isEnterpriseOfficial: Boolean = false,
    var isUser: Boolean = false,
    var cnName: String? = null,
    var departmentCode: String? = null,
    var dingTalkName: String? = null,
    var isTag: Boolean = false
) :Serializable
