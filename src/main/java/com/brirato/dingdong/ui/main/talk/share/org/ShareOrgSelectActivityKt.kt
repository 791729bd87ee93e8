/*
 * Keeps a file-private navigation mode, initialized from globalNavigationConvertionMode and
 * visible only inside this file.
 */
@file:JvmName("ShareOrgSelectActivityKt")

package com.brirato.dingdong.ui.main.talk.share.org

import com.brirato.dingdong.org.ui.globalNavigationConvertionMode

private var navigationConvertionMode = globalNavigationConvertionMode
