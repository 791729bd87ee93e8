/*
 * Parcelable result bundling per-platform MyOnlineDetail entries with an overall status and
 * toAccount string.
 */
package com.taltatia.library_net.network.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyOnlineRes(
    val detail: List<MyOnlineDetail>,
    val status: String,
    val toAccount: String
) : Parcelable
