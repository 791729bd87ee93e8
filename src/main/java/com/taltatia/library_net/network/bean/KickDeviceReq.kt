/*
 * Immutable one-field data class wrapping a terminal mark string.
 */
package com.taltatia.library_net.network.bean

data class KickDeviceReq(
    val terminalMark: String
)
