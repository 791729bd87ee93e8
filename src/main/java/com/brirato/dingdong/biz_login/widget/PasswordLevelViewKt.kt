/*
 * -1 marks no level; the one-character text sizes an absent label.
 */
package com.brirato.dingdong.biz_login.widget

const val INVALID_LEVEL = -1
const val ASSISTING_MEASURE_TEXT = "辅"
