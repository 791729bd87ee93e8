/*
 * Debug screen that shows and switches the stored network environment, shows the logged-in user's
 * id and the skin's main color, and logs in with an account picked from a list. Tapping the
 * environment label opens a bottom dialog built from envKeys and envLabels. Confirming a different
 * choice writes it to MMKV, refreshes the label and restarts the app after a countdown. The
 * account row starts AccountListActivity for a result. A returned account and password go to the
 * login provider with this activity as the LoginMvpView, so the outcome comes back through
 * onLoginError or onLoginSuccess.
 */
package com.brirato.zaixianjiaoyu.module_debug.ui

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_login.LoginMvpView
import com.brirato.dingdong.dialog.BottomListAlertDialog
import com.brirato.dingdong.providers.LoginModuleProvider
import com.brirato.dingdong.util.color
import com.brirato.dingdong.util.navigation
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceToVector
import com.brirato.zaixianjiaoyu.module_debug.R
import com.brirato.zaixianjiaoyu.module_debug.adapter.SingleSelectAdapter
import com.brirato.zaixianjiaoyu.module_debug.databinding.DebugActivityNetConfigActivityBinding
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.MyActivityManager
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.utils.MmkvHelper

/**
 * 应用内参数调试中心(包括账号，接口环境等)
 */
@Route(path = "/debug/index")
class AppDebugActivity : IBaseActivity<DebugActivityNetConfigActivityBinding>(), LoginMvpView {

    /**
     * Maps each stored environment key to its display label; a stored key not in this map makes
     * the label read "当前环境:null", since the lookup returns null.
     */
    private val envLabels = mapOf(
            "env_dev" to "开发1",
            "env_dev2" to "开发2",
            "env_test" to "测试1",
            "env_test2" to "测试2",
            "env_pre" to "预发",
            "env_prod" to "生产"
    )

    /**
     * Sets the row order of the selection dialog; selection is tracked by index in this list.
     */
    private val envKeys = listOf("env_dev", "env_dev2", "env_test", "env_test2", "env_pre", "env_prod")

    override fun initView() {
        setTitle("泉城E学助手")
        // init env area
        ViewCompat.setBackground(viewBinding.tvNetEnv, DrawableHelper.getShapeDrawable(
                resource2Color(R.color.white),
                resource2Color(R.color.split_line_color3),
                2,
                resource2Dimension(R.dimen.dp_2)
        ))
        showCurrentEnv()
        viewBinding.tvNetEnv.setOnClickListener {
            showRepeatDialog()
        }

        viewBinding.tvDebugUserId.text = "当前登录账号ID：" + (UserAccessor.getCurrentUserInfo()?.businessId ?: "-")
        viewBinding.vMainColor.setBackgroundColor(SkinUtil.getMainColor())

        viewBinding.clCurAccount.setOnClickListener {
            startActivityForResult(Intent(this, AccountListActivity::class.java), 10001)
        }

    }

    private fun readCurrentEnv(): String {
        // Falls back to "env_test" when nothing has been stored under the key yet.
        return MmkvHelper.getInstance().getString(ValueKeyConfig.KEY_NET_CONFIG, "env_test")
    }

    private fun showCurrentEnv() {
        val key = readCurrentEnv()
        viewBinding.tvNetEnv.text = "当前环境:" + envLabels[key]
    }

    companion object {
        /**
         * Reset to false when this screen is destroyed; nothing in this class sets it to true.
         */
        var isOpening = false
    }

    private fun showRepeatDialog() {
        // A var captured by both lambdas, so a row tap updates the value that confirm later
        // compares. Example: stored env_test gives index 2; tapping the "生产" row sets env_prod,
        // which differs from the stored value.
        var selectedEnv = readCurrentEnv()
        // If the stored key is not in envKeys, indexOf gives -1 and that is passed on as the
        // initial selection.
        val selectedIndex = envKeys.indexOf(selectedEnv)
        val adapter = SingleSelectAdapter(
                source = envKeys,
                initSelectedPosition = selectedIndex,
                onSelectItem = { item, _ ->
                    selectedEnv = item.orEmpty()
                },
                bindData = { vh, item, position, selected ->
                    vh.getView<TextView>(R.id.tvListDialogTitle).text = item?.let {
                        envLabels[it]
                    }
                    vh.getView<ImageView>(R.id.ivListDialogRadio).setImageDrawable(
                            if (selected) {
                                // Only the selected row's radio icon is tinted with the skin's
                                // main color.
                                resourceToVector(R.drawable.butn_radio_act)?.color(SkinUtil.getMainColor())
                            } else {
                                resourceToVector(R.drawable.butn_radio_default)
                            }
                    )
                }
        )

        val dialog = BottomListAlertDialog(
                getString(R.string.debug_please_select_env),
                LinearLayoutManager(this),
                adapter,
                getString(R.string.sure),
                getString(R.string.cancel),
        )
        dialog.listener = object : BaseDialog.BaseDialogListener {
            override fun cancel() {

            }

            override fun confirm() {
                // Confirming the unchanged environment does nothing, so no restart is triggered.
                if (selectedEnv == readCurrentEnv()) {
                    return
                }
                // Stored before the restart so the relaunched process reads the new environment.
                MmkvHelper.getInstance().putString(ValueKeyConfig.KEY_NET_CONFIG, selectedEnv)
                showCurrentEnv()
                restartApp(selectedEnv)
            }
        }
        dialog.show(supportFragmentManager)
    }

    private fun restartApp(selectedEnv: String) {
        // Runs for three seconds with a tick each second. Remaining time is truncated by integer
        // division, so 2998 ms shows as 2.
        object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                ToastUtil.show(
                    """
                                    切换环境为：$selectedEnv
                                    重启倒计时：${millisUntilFinished / 1000}秒
                                """.trimIndent()
                )
            }

            override fun onFinish() {
                ToastUtil.show(getString(R.string.debug_will_restart_soon))
                // Closes the tracked activities, relaunches through the package's launch intent,
                // then kills this process so the app starts fresh with the new setting.
                MyActivityManager.getInstance().AppExit()
                // 重启应用
                val intent =
                    packageManager.getLaunchIntentForPackage(mActivity.packageName).apply {
                        // The launch intent can be null, so the flag is added through a safe call.
                        this?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                startActivity(intent)
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Matches the request code used when opening AccountListActivity in initView.
            10001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val account = data?.getStringExtra("account")
                    val pwd = data?.getStringExtra("pwd")
                    // Login runs only when both extras are non-empty; passing this makes the login
                    // result arrive in the callbacks below.
                    if (!account.isNullOrEmpty() && !pwd.isNullOrEmpty()) {
                        navigation(LoginModuleProvider::class.java).login(account, pwd,this)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isOpening = false
    }

    override fun onLoginError(code: Int, msg: String?) {
        super.onLoginError(code, msg)
        ToastUtil.showError(msg)
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // On success, opens the main route marked as coming from login, clearing the activities
        // above it, then closes this screen.
        val pc = startActivityParams("/mian2/index")
            .withInt("FROM", Constants.LoginConstant.FROM_LOGIN_SUCCESS)
        pc.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        pc.navigation()
        finish()
    }
}
