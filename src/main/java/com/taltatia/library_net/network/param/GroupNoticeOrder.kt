/*
 * Names a column to sort group notices by, and whether the order is ascending.
 */
package com.taltatia.library_net.network.param

data class GroupNoticeOrder(
    val column: String = "",
    val asc: Boolean = false
)
