/*
 * Callbacks the WeChat binding presenter uses to report check results, binding and unbinding.
 */
package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.WechatUserCheckRes

interface BindWechatMvpView:MvpView {

    fun checkRes(res: WechatUserCheckRes)

    fun bindSuccess()

    fun unBindSuccess()
}
