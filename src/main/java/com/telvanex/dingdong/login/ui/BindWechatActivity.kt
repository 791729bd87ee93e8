/*
 * Lets a user who came in through a WeChat check enter a phone number to bind. Tapping Next sends
 * the phone number and the passed-in unionid to the bind presenter. Its checkRes callback branches
 * on isBinding: "0" asks for a registration code, "1" asks for a login code, and "2" shows a
 * bind-failure dialog. After a code request, success or senCode opens the checkCode route with the
 * phone number, the unionid and a state value. stateRes carries the check result from checkRes to
 * those navigation calls.
 */
package com.telvanex.dingdong.login.ui

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.telvanex.dingdong.login.R
import com.telvanex.dingdong.login.databinding.ActivityBindWechatSendPhoneBinding
import com.telvanex.dingdong.login.presenter.LoginMvpPresenter
import com.telvanex.dingdong.login.presenter.RegisterNewMvpView
import com.telvanex.dingdong.login.presenter.RegisterNewPresenter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz_login.presenter.BindWechatMvpView
import com.brirato.dingdong.biz_login.presenter.BindWechatPresenterImpl
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.network.bean.WechatUserCheckRes

@Route(path = "/loginAndRegister/wechatBindSend")
class BindWechatActivity : IBaseActivity<ActivityBindWechatSendPhoneBinding>(),View.OnClickListener,BindWechatMvpView,RegisterNewMvpView {
    /**
     * This is read on first use from the "bean" intent extra and cast to WechatUserCheckRes.
     */
    val user by lazy {
        intent.getSerializableExtra("bean") as WechatUserCheckRes
    }
    /**
     * It stays null until checkRes runs, and each check replaces it.
     */
    var stateRes:WechatUserCheckRes? = null
    lateinit var loginPresenter:LoginMvpPresenter
    lateinit var registerPresenter:RegisterNewPresenter
    private var presenter:BindWechatPresenterImpl = BindWechatPresenterImpl()

    override fun initView() {
        // Attaching the presenter here lets its checkRes callback reach this activity.
        presenter.onAttach(this)
        viewBinding.btnNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped, so a double tap sends only one check.
        if(FastClickUtil.isFastClick()){
            return
        }
        when(v) {
            viewBinding.btnNext-> {
                val phone = CommonUtils.getText(viewBinding.etPhone)
                presenter.checkPhone(phone = phone,unionId = user.unionid)
            }
        }
    }

    override fun checkRes(res: WechatUserCheckRes) {
        stateRes = res
        // The incoming bean's unionid is copied onto the result so that later navigation forwards
        // it.
        stateRes?.unionid = user.unionid
        if(TextUtils.equals("0",res.isBinding)) {//手机号没有注册
            registerPresenter.registerSendCode(CommonUtils.getText(viewBinding.etPhone))
        }else if(TextUtils.equals("1",res.isBinding)){//手机号已注册
            val phoneEmail = viewBinding.etPhone.text.toString().trim()
            // A login code is requested only when the input passes StringUtils.isPhone; otherwise
            // nothing happens.
            if(StringUtils.isPhone(phoneEmail)){
                loginPresenter.loginSendCode(phoneEmail)
            }
        }else if(TextUtils.equals("2",res.isBinding)){//手机号已绑定，提示绑定失败
            showBindFailDialog()
        }
    }

    fun showBindFailDialog(){
        TextAlertDialog.newInstance(resourceString(R.string.bind_fail),
        resourceString(R.string.bind_repeat_phone), resourceString(R.string.know),"").show(supportFragmentManager)

    }

    override fun bindSuccess() {
    }

    override fun unBindSuccess() {
    }

    /**
     * Navigation here always uses the PHONE_LOGIN state, whatever isBinding was.
     */
    override fun senCode() {
        startActivityParams("/loginAndRegister/checkCode")
            .withString("phone",viewBinding.etPhone.text.toString().trim())
            .withInt("state",ValueKeyConfig.PHONE_LOGIN)
            .withString("unionid",stateRes?.unionid)
            .navigation()
    }

    override fun success() {
        // Any value other than "1", including a null stateRes, falls back to the register-and-bind
        // state.
        val bindState = if(TextUtils.equals("1",stateRes?.isBinding)){//手机号已注册
            ValueKeyConfig.PHONE_BIND_WECHAT_SEND
        }else{//手机号没有注册
            ValueKeyConfig.PHONE_REGISTER_AND_BIND_WECHAT
        }
        startActivityParams("/loginAndRegister/checkCode")
            .withInt("state",bindState)
            .withString("phone",CommonUtils.getText(viewBinding.etPhone))
            .withString("unionid",stateRes?.unionid)
            .navigation()
    }


}
