package com.brirato.dingdong.biz_im.presenter

import android.text.Spanned

/** 用于匹配的item */
data class SplitWordItem(
        val prerequisite: String,
        val key1: String?,
        val key2: String?,

        var oriObj: Any,

        var colorText:Spanned? = null,
        var matchArray:List<String>? = null
)
