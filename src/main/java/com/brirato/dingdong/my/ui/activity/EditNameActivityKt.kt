/*
 * Values for EditNameActivity's TYPE, which pick the name field being edited.
 */
@file:JvmName("EditNameActivityKt")

package com.brirato.dingdong.my.ui.activity

const val TYPE_REAL_NAME = 1
const val TYPE_NICK_NAME = 2
