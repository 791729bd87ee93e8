/*
 * Entry screen that, on its first resume, checks a stored privacy-consent flag and then decides
 * where the user goes. Without consent it shows a privacy dialog: accepting stores the flag and
 * initialises modules, and refusing exits the app after three seconds. With consent it initialises
 * modules, parks a routing lambda in pendingAction and asks the presenter for a necessary check;
 * onApproved later runs that lambda. The lambda opens the index screen for a logged-in user, tries
 * an IM login when only the internal service is logged in, and otherwise opens the login screen.
 */
package com.brirato.dingdong.main.ui

import android.os.Build
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.NecessaryMVPView
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.presenter.NecessaryPresenterImpl
import com.brirato.dingdong.main.Main2ModuleInit
import com.brirato.dingdong.main.R
import com.brirato.dingdong.main.databinding.ActivityWelcomeBinding
import com.brirato.dingdong.providers.LoginModuleProvider
import com.brirato.dingdong.util.navigation
import com.taltatia.library_base.base.BaseApplication
import com.taltatia.library_base.module.ModuleLifecycleConfig
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.network.bean.SchoolColorRes
import com.taltatia.library_net.utils.MmkvHelper

@Route(path = "/mian2/welcome")
class WelComeActivity : IBaseActivity<ActivityWelcomeBinding>(), NecessaryMVPView {

    override fun initView() {
        // Property initialisers run in the constructor, so presenter is already set here even
        // though it is declared below this method.
        presenter.onAttach(this)
    }

    private val presenter = NecessaryPresenterImpl();

    /**
     * Routing step stored by runAfterNecessaryCheck and run by onApproved; it stays null until the
     * first check starts.
     */
    private var pendingAction: (() -> Unit)? = null

    private var privacyCheckStarted = false

    override fun autoCheckPermission(): Boolean {
        return false
    }

    override fun getColorSuccess(color: SchoolColorRes) {

    }

    override fun onApproved() {
        // Does nothing while no action is stored; the action is never cleared, so a second
        // approval runs it again.
        pendingAction?.invoke()
    }

    override fun isEasy() {

    }

    override fun ignoreResumeUpdate(): Boolean {
        return true
    }

    /**
     * Both login callbacks open the next screen and then finish this one, so Back does not return
     * to it.
     */
    override fun onLoginSuccess() {
        ARouter.getInstance().build("/mian2/index").navigation()
        finish()
    }

    override fun onLoginIMFail() {
        ARouter.getInstance().build("/loginAndRegister/login").navigation()
        finish()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // The privacy check and routing start on the first resume only.
        if (!privacyCheckStarted) {
            privacyCheckStarted = true
            checkPrivacyAndRoute()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun checkPrivacyAndRoute() {
        // The flag defaults to false, so a first launch shows the dialog; a user who refused also
        // lands here, because cancel writes false.
        if (!MmkvHelper.getInstance().mmkv.decodeBool("SHOW_PRIVACY", false)) {
            showPrivacyDialog()
        } else {
            initModules()
            runAfterNecessaryCheck r@{
                if (!UserAccessor.isLogin()) {
                    // This branch alone does not finish the activity.
                    if (UserAccessor.isLoginInternalService() && !UserAccessor.isLoginIM()) {
                        navigation(LoginModuleProvider::class.java)
                            .loginIM(this, UserAccessor.getCurrentUserInfo(), false)
                    } else {
                        ARouter.getInstance().build("/loginAndRegister/login").navigation()
                        finish()
                    }
                } else {
                    // Forwards this intent's extras to the index screen.
                    ARouter.getInstance().build("/mian2/index").with(intent.extras).navigation(this)
                    finish()
                }
            }
        }
    }

    fun runAfterNecessaryCheck(action: () -> Unit) {
        // A later call overwrites any action that is still waiting.
        pendingAction = action
        presenter.checkNecessary()
    }

    fun initModules() {
        // The cast throws ClassCastException if the application is not a BaseApplication.
        ModuleLifecycleConfig.getInstance().initModuleLow(Main2ModuleInit.getApplication() as BaseApplication)
    }

    fun showPrivacyDialog() {
        LoginPrivacyDialog(
            this, H5URLConfig.AGREEMENT_URL_LOGIN
        ).apply {
            listener = object : LoginPrivacyDialog.DialogListener {
                override fun success() {
                    // Consent is stored before modules are initialised, so the next launch takes
                    // the routed path.
                    MmkvHelper.getInstance().mmkv.putBoolean("SHOW_PRIVACY", true)
                    initModules()
                    // Opens the splash screen only while guidance_tag is unset; otherwise no
                    // navigation happens here.
                    if (!MmkvHelper.getInstance().mmkv.decodeBool("guidance_tag", false)) {
                        ARouter.getInstance().build("/Splash/splsh").navigation()
                        this@WelComeActivity.finish()
                    }
                }

                override fun cancel() {
                    ToastUtil.show(getString(R.string.you_have_denied_protocal))
                    MmkvHelper.getInstance().mmkv.putBoolean("SHOW_PRIVACY", false)
                    // Sleeps on a separate thread, leaving the UI thread free while the toast
                    // shows, and then exits the app.
                    Thread {
                        Thread.sleep(3 * 1000)
                        AppUtils.exitApp()
                    }.start()
                }

            }
            setOwnerActivity(this@WelComeActivity)
            show()
        }
    }
}
