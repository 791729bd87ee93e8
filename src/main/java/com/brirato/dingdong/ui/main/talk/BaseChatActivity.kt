package com.brirato.dingdong.ui.main.talk

/**
 * Top-level, so it can be read without a BaseChatActivity instance.
 */
const val maxForwardMessageCount = 100
