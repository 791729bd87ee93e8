/*
 * Declares WeChat login steps as Unit-returning calls, so results cannot come back as return
 * values.
 */
package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_net.network.bean.WechatLoginReq
import com.taltatia.library_net.network.bean.WechatTokenBean

interface WechatPresenter {
    fun getWechatKey(id: String)
    fun getWechatToken(code: String)
    fun wechatLogin(req: WechatLoginReq)
    fun getWechatUserInfo(token: WechatTokenBean)
    //检查微信用户的有效性
    fun wechatUserCheck(code: String)
}
