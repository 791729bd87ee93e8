/*
 * Serializable participant entry with all fields nullable; only responseStatus is var, so it alone
 * can change after construction.
 */
package com.taltatia.library_net.network.bean

data class Participant(
    val avatar: String?,//	不一定会有
    val childOrgId: String?,
    val isCreator: Int?,
    val orgId: String?,
    var responseStatus: Int?,
    val userId: String?,
    val username: String?
) : java.io.Serializable
