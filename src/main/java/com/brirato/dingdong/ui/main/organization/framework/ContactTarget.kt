/*
 * A serializable chat target: an id, a type code, and an optional name and avatar.
 */
package com.brirato.dingdong.ui.main.organization.framework

import java.io.Serializable

data class ContactTarget(
        val id: String,
        val type: Int,
        val name: String?,
        val avatar: String?
) : Serializable
