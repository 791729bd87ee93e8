/*
 * Operations a WeChat login presenter offers. Most take an authorization code string; the others
 * take a token bean or a login request.
 */
package com.brirato.dingdong.ui.login.login

import com.taltatia.library_net.network.bean.WechatLoginReq
import com.taltatia.library_net.network.bean.WechatTokenBean

interface WechatPresenter {

    fun getWechatToken(code: String)

    fun getWechatUserInfo(wechatTokenBean: WechatTokenBean)

    fun wechatLogin(wechatLoginReq: WechatLoginReq)

    fun wechatUserCheck(code: String)

    fun getWechatKey(code: String)
}
