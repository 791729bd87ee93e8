/*
 * Callbacks the bind-WeChat presenter sends to its screen after check, bind and unbind requests.
 */
package com.brirato.dingdong.ui.login.login.bindWechat

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.WechatUserCheckRes

interface BindWechatMvpView : MvpView {
    fun bindSuccess()
    fun checkRes(res: WechatUserCheckRes)
    fun unBindSuccess()
}
