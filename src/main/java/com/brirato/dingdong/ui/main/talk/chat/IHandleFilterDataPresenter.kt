/*
 * Declares the single call that yields the mutable filter option list.
 */
package com.brirato.dingdong.ui.main.talk.chat

import com.brirato.dingdong.im.chat.FilterBean

/**
 * @description 已无用
 */
@Deprecated("已无用")
interface IHandleFilterDataPresenter {
    fun obtain() : MutableList<FilterBean>
}
