package com.brirato.dingdong.schedule.ui

/**
 * Must stay distinct from other request codes handled by the same activity.
 */
const val REQUEST_CODE_FILE = 10001
