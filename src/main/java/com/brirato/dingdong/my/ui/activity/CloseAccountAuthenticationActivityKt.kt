/*
 * Verification mode codes, used as authType and as the result route's TYPE extra.
 */
package com.brirato.dingdong.my.ui.activity

/**
 * 身份验证类型常量
 */
const val AUTH_TYPE_PHONE = 0

const val AUTH_TYPE_ID_CARD = 1
