/*
 * Lets a user with a WeChat account enter a phone number, checks it against that account's
 * unionid, and opens the code-verification screen. A tap sends the number and the unionid from the
 * launching intent to the bind presenter. The answer arrives in checkRes, is kept in stateRes, and
 * branches on isBinding: send a registration code, send a login code, or show a repeat-phone
 * dialog. The later send-code callbacks read stateRes for the state and unionid, so checkRes must
 * run first.
 */
package com.brirato.dingdong.ui.login.login.bindWechat

import android.text.TextUtils
import android.view.View

import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityBindWechatSendPhoneBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.ui.login.login.LoginMvpPresenter
import com.brirato.dingdong.ui.login.login.LoginMvpView
import com.brirato.dingdong.ui.login.register.RegisterNewMvpView
import com.brirato.dingdong.ui.login.register.RegisterNewPresenter
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.network.bean.WechatUserCheckRes

class BindWechatActivity : IBaseActivity<ActivityBindWechatSendPhoneBinding>(), View.OnClickListener, BindWechatMvpView, RegisterNewMvpView,LoginMvpView {

    lateinit var presenter: BindWechatPresenter

    /**
     * Read once, on first access, from the "bean" extra; the cast throws if that extra is missing
     * or of another type.
     */
    val user: WechatUserCheckRes by lazy {
        intent.getSerializableExtra("bean") as WechatUserCheckRes
    }

    override fun initView() {
        viewBinding.btnNext.setOnClickListener(this)
    }

    lateinit var registerPresenter: RegisterNewPresenter

    lateinit var loginPresenter : LoginMvpPresenter

    override fun onClick(v: View) {
        // Ignores taps that FastClickUtil treats as too soon after the last one, so one press does
        // not start two checks.
        if (FastClickUtil.isFastClick()) return

        when (v) {
            viewBinding.btnNext -> {
                val phone = CommonUtils.getText(viewBinding.etPhone)
                val unionid = user.unionid
                // Format checking is left to the presenter; BindWechatPresenterImpl rejects a bad
                // number before any request is made.
                presenter.checkPhone(phone, unionid)

            }
        }
    }

    var stateRes: WechatUserCheckRes? = null

    override fun checkRes(res: WechatUserCheckRes) {
        // Kept so success and senCode can later pick the verification state and pass on the
        // unionid.
        stateRes = res
        // Copies the intent's unionid onto the response, so the verification screen gets the same
        // id that was checked.
        res?.unionid = user.unionid

        //用于 绑定 以及 登录操作
        when {
            TextUtils.equals("0", res.isBinding) -> {
                //未注册
                val phone = CommonUtils.getText(viewBinding.etPhone)
                registerPresenter.registerSendCode(phone)

            }
            TextUtils.equals("1", res.isBinding) -> {
                //已注册 未绑定  --登录
                val phone = viewBinding.etPhone.text.toString().trim()
                // An invalid number here sends nothing and shows no message.
                if (StringUtils.isPhone(phone)){
                    loginPresenter.loginSendCode(phone)
                }

            }
            TextUtils.equals("2", res.isBinding) -> {

                //当前手机号 已经绑定微信
                showBindFail()
            }
        }
    }

    override fun senCode() {
        startActivityParams("/loginAndRegister/checkCode")
            .withString("phone", viewBinding.etPhone.text.toString().trim())
            .withInt("state", ValueKeyConfig.PHONE_LOGIN)
            .withString("unionid", stateRes?.unionid).navigation()
    }

    override fun unBindSuccess() {
        TODO("Not yet implemented")
    }

    override fun bindSuccess() {
    }

    private fun showBindFail() {
        TextAlertDialog(resourceString(R.string.bind_fail), resourceString(R.string.bind_repeat_phone), resourceString(R.string.know), "").show(this.supportFragmentManager)
    }

    override fun success() {
        //sendCode success , jump to CheckCodeAct
        val state = if (TextUtils.equals("1", stateRes?.isBinding)) {
            ValueKeyConfig.PHONE_BIND_WECHAT_SEND
        } else {
            ValueKeyConfig.PHONE_REGISTER_AND_BIND_WECHAT
        }

        this.startActivityParams("/loginAndRegister/checkCode")
                .withInt("state", state)
                .withString("phone", CommonUtils.getText(viewBinding.etPhone))
                .withString("unionid", stateRes?.unionid)
                .navigation()
    }
}
