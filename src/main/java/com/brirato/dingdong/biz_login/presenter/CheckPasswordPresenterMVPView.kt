package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_base.base.MvpView

/**
 * 设置密码过程的UI展示
 *
 */
interface CheckPasswordPresenterMVPView : MvpView {

    /**
     * 展示密码强度
     */
    fun showStrength(strength: Int)

    /**
     * 展示第一行错误
     */
    fun showLine1ErrorText(text: String)

    /**
     * 展示第二行错误
     */
    fun showLine2ErrorText(text: String)

    /**
     * 第一行恢复默认显示
     */
    fun showLine1Normal()

    /**
     * 第二行恢复默认显示
     */
    fun showLine2Normal()

    /**
     * 密码合规，可以提交
     */
    fun passwordApprove(approve: Boolean)
}
