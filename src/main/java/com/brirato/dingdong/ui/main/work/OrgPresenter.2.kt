package com.brirato.dingdong.ui.main.work

/**
 * Value handed to onSwitchFail when the server rejects a switch with code 10002.
 */
const val SWITCH_CODE_NO_IDENTITY = 12
