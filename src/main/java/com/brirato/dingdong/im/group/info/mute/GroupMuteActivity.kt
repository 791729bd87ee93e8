package com.brirato.dingdong.im.group.info.mute

/**
 * Request code for the add-member result. It must differ from the other request codes that the
 * same screen handles.
 */
const val REQUEST_CODE_ADD_MEMBER = 1001
