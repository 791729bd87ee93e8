/*
 * Lists the callbacks a WeChat login screen implements so a presenter can report the key, login
 * result, user check and user info.
 */
package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_base.base.FailedEntity
import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.TokenBean
import com.taltatia.library_net.network.bean.WechatUserCheckReq
import com.taltatia.library_net.network.bean.WechatUserCheckRes
import com.taltatia.library_net.network.bean.WechatUserInfoBean

interface WechatMvpView : MvpView {

    /**
     * 获取微信KEY成功
     */
    fun getWechatSuccess(str: WechatUserCheckReq)
    fun wechatLoginSuccess(token: TokenBean)

    /**
     * The failure entity is nullable, so implementers must handle a missing reason.
     */
    fun wechatLoginFail(token: FailedEntity?)

    //检查用户有效性
    fun checkWechatUser(user: WechatUserCheckRes)

    /**
     * Receives the user info that was fetched using a WeChat token.
     */
    fun getWechatUserInfoSuccess(userInfo: WechatUserInfoBean)

}
