/*
 * Intent extra key for the AccountItemBean that puts the edit screen into edit mode.
 */
package com.brirato.zaixianjiaoyu.module_debug.ui

const val INTENT_KEY_ACCOUNT_ITEM = "intent_key_account_item"
