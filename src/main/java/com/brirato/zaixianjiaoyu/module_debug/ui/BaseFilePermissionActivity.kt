package com.brirato.zaixianjiaoyu.module_debug.ui

/**
 * Top-level, so any file in this package can use it.
 */
const val REQUEST_CODE = 1000001
