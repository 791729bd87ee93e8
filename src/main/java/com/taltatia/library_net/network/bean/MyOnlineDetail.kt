/*
 * Parcelable pair of platform name and status string; @Parcelize generates the parcel code.
 */
package com.taltatia.library_net.network.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyOnlineDetail(
    val platform: String,
    val status: String
) : Parcelable
