/*
 * Parcelable account record; remark may be null, but account and passWord may not.
 */
package com.brirato.zaixianjiaoyu.module_debug.presneter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountItemBean(
    val account:String,
    val remark:String?,
    val passWord:String) : Parcelable
