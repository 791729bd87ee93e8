/*
 * Holds one name and value row; name and isNewSection may be null.
 */
package com.brirato.dingdong.org.bean

data class BaseInfoItemBean(
    val name: String?,
    val value: String,
    val isNewSection: Boolean?
)
