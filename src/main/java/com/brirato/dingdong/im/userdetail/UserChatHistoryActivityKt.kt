/*
 * Search option codes. JvmName sets the Java class name that holds them.
 */
@file:JvmName("UserChatHistoryActivityKt")

package com.brirato.dingdong.im.userdetail

const val SEARCH_OPTION_PICTURE_OR_VIDEO = 1//图片或视频
const val SEARCH_OPTION_FILE = 2//文件
const val SEARCH_OPTION_LINK = 3//链接
const val SEARCH_OPTION_MENTION_ME = 4//@我的
