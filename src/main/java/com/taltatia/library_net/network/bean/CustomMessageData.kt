/*
 * Custom message carrying school name and logo; all fields are non-null.
 */
package com.taltatia.library_net.network.bean

data class CustomMessageData(
    val content:String,
    val id:String,
    val organizeId:String,
    val schoolLogo:String,
    val schoolName:String,
    val title:String
)
