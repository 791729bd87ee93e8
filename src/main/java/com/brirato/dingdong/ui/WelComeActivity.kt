/*
 * Startup screen that decides, on every resume, where the user goes next. Until the stored
 * SHOW_PRIVACY flag is true, it shows the privacy dialog. Once consent is stored, it initialises
 * UMConfigure and routes to the main screen, to the login screen, or through an IM login whose
 * success callback opens the main screen. Refusing consent stores false and exits the app after a
 * pause.
 */
package com.brirato.dingdong.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.brirato.dingdong.MainModuleInit
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.databinding.ActivityWelcomeBinding
import com.brirato.dingdong.dialog.LoginPrivacyDialog
import com.brirato.dingdong.ui.login.login.LoginMvpPresenter
import com.umeng.commonsdk.UMConfigure
import com.taltatia.library_base.base.BaseApplication
import com.taltatia.library_base.module.ModuleLifecycleConfig
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.utils.MmkvHelper

/**
 * 启动页面
 */
class WelComeActivity(): IBaseActivity<ActivityWelcomeBinding>() {
    override fun initView() {
    }

    override fun autoCheckPermission(): Boolean= false

    /**
     * This must be assigned before the IM-login branch runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginPresenter:LoginMvpPresenter
    private var privacyDialog: LoginPrivacyDialog? = null
    private fun checkPrivacyDialog(){
        // The flag defaults to false, so a first launch always shows the dialog.
        if(!MmkvHelper.getInstance().getMmkv().decodeBool("SHOW_PRIVACY",false)){
            showDialog()
        }else{
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "CHANNEL", 1, null)
            if(!UserAccessor.isLogin()){
                // When the internal service session exists but IM does not, only the IM login is
                // redone; onLoginSuccess then opens the main screen.
                if(UserAccessor.isLoginInternalService() && !UserAccessor.isLoginIM()){
                    loginPresenter.loginIM(UserAccessor.getCurrentUserInfo())
                }else{
                    ARouter.getInstance().build("/loginAndRegister/login")
                        .navigation()
                    finish()
                }
            }
            else {
                ARouter.getInstance().build("/main/index").navigation()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, showDialog has to guard against opening a second
        // dialog.
        checkPrivacyDialog()
    }

    override fun onLoginSuccess() {
        ARouter.getInstance().build("/main/index").navigation()
        finish()
    }

    private fun showDialog(){
        if(privacyDialog?.isShowing == true) return
        privacyDialog = LoginPrivacyDialog(this,H5URLConfig.AGREEMENT_URL_LOGIN).apply {
            setListener(object: LoginPrivacyDialog.DialogListener{
                override fun success() {
                    // Consent is stored before module setup, so later resumes skip the dialog.
                    MmkvHelper.getInstance().getMmkv().putBoolean("SHOW_PRIVACY",true)
                    UMConfigure.init(this@WelComeActivity, "YOUR_UMENG_APPKEY", "CHANNEL", 1, null)
                    ModuleLifecycleConfig.getInstance().initModuleAhead(MainModuleInit.getApplication() as BaseApplication)
                    val hasGuide = MmkvHelper.getInstance().getMmkv().decodeBool("guidance_tag", false)
                    // If the guide was already seen, this callback does no navigation.
                    if(!hasGuide){
                        ARouter.getInstance().build("/loginAndRegister/splsh").navigation()
                        finish()
                    }
                }
                override fun cancel() {
                    ToastUtil.show(getString(R.string.you_have_denied_protocal))
                    // Storing false makes the dialog appear again on the next launch.
                    MmkvHelper.getInstance().getMmkv().putBoolean("SHOW_PRIVACY",false)
                    // The sleep runs off the main thread, so the toast stays visible for about 3
                    // seconds before the app exits.
                    Thread(Runnable {
                        //延迟退出的UI
                        Thread.sleep(3000)
                        //退出APP
                        AppUtils.exitApp()
                    }).start()
                }
            })
            setOwnerActivity(this@WelComeActivity)
        }
        privacyDialog?.show()
    }


}
