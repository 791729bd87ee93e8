/*
 * Serializable launch parameters passed between class-frame screens, carrying school and tenant
 * ids plus mode flags.
 */
package com.brirato.dingdong.ui.main.organization.classes

import java.io.Serializable

data class ClassUIIntentBean(
    val schoolId: String?,
    val tenantId: String?,
    val selectMode: Boolean = false,
    var groupType: Int = -1,
    var returnFinish : Boolean = false
): Serializable
