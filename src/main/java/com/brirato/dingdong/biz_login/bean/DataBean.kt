/*
 * Holds a nullable code and phone pair.
 */
package com.brirato.dingdong.biz_login.bean

data class DataBean(val code:Int? ,val phone: String?)
