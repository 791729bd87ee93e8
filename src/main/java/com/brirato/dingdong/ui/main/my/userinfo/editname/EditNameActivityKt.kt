/*
 * Values for EditNameActivity.type: 1 selects real name and 2 selects nickname.
 */
@file:JvmName("EditNameActivityKt")

package com.brirato.dingdong.ui.main.my.userinfo.editname

const val TYPE_REAL_NAME = 0x001
const val TYPE_NICK_NAME = 0x002
