package com.brirato.dingdong.ui.main.talk.userdetail

/**
 * Distinct codes numbered from 1; keep them unique when adding more.
 */
const val SEARCH_OPTION_PICTURE_OR_VIDEO = 1
const val SEARCH_OPTION_FILE = 2
const val SEARCH_OPTION_LINK = 3
const val SEARCH_OPTION_MENTION_ME = 4
