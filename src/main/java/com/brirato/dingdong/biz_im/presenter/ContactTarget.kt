/*
 * Immutable contact record with a required id and type; it implements Serializable, so Java
 * serialization can write it.
 */
package com.brirato.dingdong.biz_im.presenter

import java.io.Serializable

data class ContactTarget(
    val id: String,
    val type: Int,
    val name: String?,
    val avatar: String?,
): Serializable
