/*
 * Type codes that the filter branches on, and reason codes it attaches to rejected targets.
 */
@file:JvmName("MsgInterceptPresenterKt")

package com.brirato.dingdong.biz_im.presenter

const val TARGET_TYPE_C2C = 101

const val TARGET_TYPE_GROUP = 100

const val FILTER_REASON_IS_NOT_FRIEND_AND_NOT_SAVE_ORG = 13

const val FILTER_REASON_IS_BANNED_GROUP = 14
