/*
 * Holder of parentName, kinship and phone, all nullable, so missing values stay null.
 */
package com.taltatia.library_net.network.bean

data class Parent(
    val kinship: String?,
    val parentName: String?,
    val phone: String?
)
