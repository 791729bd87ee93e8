package com.brirato.dingdong.work.ui.fragment

/**
 * A top-level const, so any file can use this label.
 */
const val ADD_NAME = "添加"
