/*
 * One menu feature: label, drawable id and feature code.
 */
package com.brirato.dingdong.im

data class MFAD(val name: String, val icon: Int, val feature: Int)
