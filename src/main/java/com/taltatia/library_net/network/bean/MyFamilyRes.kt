/*
 * Parcelable student record in which every field is immutable except the resetNumber flag.
 */
package com.taltatia.library_net.network.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyFamilyRes(
    val studentUserBusinessId: String,
    val studentBusinessId: String,
    val avatar: String,
    val classBusinessId: String,
    val className: String,
    val gradeBusinessId: String,
    val idCard: String,
    val parentCode: String,
    val schoolYear: Int,
    val username: String,
    var resetNumber: Boolean,/*是否修改号码*/
): Parcelable
