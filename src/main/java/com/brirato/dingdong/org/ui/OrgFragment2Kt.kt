@file:JvmName("OrgFragment2Kt")

package com.brirato.dingdong.org.ui

/**
 * Has the same value as globalNavigationConvertionMode.
 */
const val NEW_PAGE_MODE = 14

const val BACK_MODE = 12

/**
 * Request code for member screens.
 */
const val REQUEST_MEMBER = 199

const val globalNavigationConvertionMode = 14
