/*
 * Callbacks a WeChat login screen gets: user info loaded, login token received, check request
 * obtained, and the result of checking whether the user exists.
 */
package com.brirato.dingdong.ui.login.login

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.TokenBean
import com.taltatia.library_net.network.bean.WechatUserCheckReq
import com.taltatia.library_net.network.bean.WechatUserCheckRes
import com.taltatia.library_net.network.bean.WechatUserInfoBean

interface WechatMvpView : MvpView {

    /** 获取微信信息 */
    fun getWechatUserInfoSuccess(userInfoBean: WechatUserInfoBean)

    fun wechatLoginSuccess(tokenBean: TokenBean)

    /**
     * Delivers a WechatUserCheckReq to the view, which can then use it to ask for the existence
     * check.
     */
    fun getWechatSuccess(wechatUserCheckReq: WechatUserCheckReq)

    /** 检测用户是否存在 */
    fun checkWechatUser(checkBean: WechatUserCheckRes)
}
