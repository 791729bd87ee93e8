/*
 * Operations that check, bind or unbind a WeChat account by unionid, with an optional phone.
 */
package com.brirato.dingdong.ui.login.login.bindWechat

interface BindWechatPresenter {
    fun checkPhone(phone: String, unionid: String)

    fun bindSendCode(phone: String, unionid: String)

    fun bindWechat( unionid: String)

    fun unBind( unionid: String)
}
