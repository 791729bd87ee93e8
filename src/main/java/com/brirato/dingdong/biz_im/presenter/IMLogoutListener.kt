/*
 * Receives a Boolean telling whether an IM logout happened.
 */
package com.brirato.dingdong.biz_im.presenter

interface IMLogoutListener {
    fun onLogoutResult(isLogout: Boolean)
}
