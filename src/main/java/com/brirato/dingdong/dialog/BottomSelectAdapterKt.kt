/*
 * These values select the row adapter in BottomSelectListPop; only TYPE_HOOK is compared there.
 */
package com.brirato.dingdong.dialog

const val TYPE_HOOK = 0x14

const val TYPE_RING = 0x15
