/*
 * Operations for checking, binding and unbinding a WeChat account by unionid.
 */
package com.brirato.dingdong.biz_login.presenter

interface BindWechatPresenter {

    fun checkPhone(phone:String,unionId:String)

    fun bindSendCode(phone:String,unionid:String)

    fun unBind(unionid:String)

    fun bindWechat(unionid:String)
}
