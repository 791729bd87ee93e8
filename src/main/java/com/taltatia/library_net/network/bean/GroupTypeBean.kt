/*
 * Group type option whose mutable selected flag starts out false.
 */
package com.taltatia.library_net.network.bean

data class GroupTypeBean (
    val typeName: String,
    val typeDesc: String,
    val type: Int,
    var selected: Boolean = false,
    val drawable : Int

)
