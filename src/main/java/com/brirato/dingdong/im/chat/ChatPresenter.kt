/*
 * Declares the check of whether the given id may be called.
 */
package com.brirato.dingdong.im.chat

interface ChatPresenter {
    fun canCall(id: String)
}
