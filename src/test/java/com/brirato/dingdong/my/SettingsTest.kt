/*
 * Exercises the settings screens: logout, cache cleaning, the about page with its hidden entry,
 * and closing an account. Each test opens SettingActivity through settings() and starts its own
 * chain of screens from there. Results are checked through the app's state (IM login status,
 * token, disk cache size, toasts) or by asking the server again.
 */
package com.brirato.dingdong.my

import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDiskUtils
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.my.ui.activity.AccountSecurityActivity
import com.brirato.dingdong.my.ui.activity.CheckVersionActivity
import com.brirato.dingdong.my.ui.activity.ClearCacheActivity
import com.brirato.dingdong.my.ui.activity.CloseAccountAuthenticationActivity
import com.brirato.dingdong.my.ui.activity.CloseResultActivity
import com.brirato.dingdong.my.ui.activity.SettingActivity
import com.taltatia.stubserver.StubServer
import com.tencent.imsdk.v2.ImCloud
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.telvanex.dingdong.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() = MeHost.stop()

    /**
     * Each test reaches its screens through this helper, so SettingActivity is the first activity
     * taken from the started intents after login.
     */
    private fun settings(): SettingActivity {
        ARouter.getInstance().build("/my/setting").navigation()
        return MeHost.next(SettingActivity::class.java)
    }

    /** Log out from the settings; the login screen follows and the IM session is closed. */
    @Test
    fun logOutReturnsToLogin() {
        MeHost.start("liumama", "123456")
        // Asserting the IM session is open before logout makes the later LOGOUT status a change
        // caused by this flow.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().loginStatus)
        settings().findViewById<android.view.View>(R.id.ll_login_out).tap()
        dialogView<TextView>(R.id.tv_confirm).tap()
        MeHost.next(LoginActivity::class.java)
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
        assertFalse(UserAccessor.isLoginInternalService())
    }

    /** The cache size is shown and cleaning empties the disk cache. */
    @Test
    fun clearCache() {
        MeHost.start("liumama", "123456")
        // A 4096-byte entry makes the disk cache non-empty, so hasCache turns true and the final
        // size of 0 shows the clean removed it.
        CacheDiskUtils.getInstance().put("notice-cover", ByteArray(4096))
        settings().findViewById<android.view.View>(R.id.ll_clear).tap()
        val screen = MeHost.next(ClearCacheActivity::class.java)
        MeHost.await { screen.hasCache }
        screen.findViewById<android.view.View>(R.id.clClear).tap()
        MeHost.await { !screen.hasCache }
        assertEquals(0L, CacheDiskUtils.getInstance().cacheSize)
    }

    /** With a message older than 90 days the clean deletes it and reports success once its deletion has answered. */
    @Test
    fun clearCacheWithOldMessage() {
        MeHost.start("liumama", "123456")
        // A text message is sent through ImCloud. Its stored record and the V2TIMMessage inside it
        // are then reached by reflection so the timestamp can be rewritten.
        val id = ImCloud.get().sendAs("oldpeer", V2TIMManager.getMessageManager().createTextMessage("old"), V2TIMManager.getInstance().loginUser, null)
        val record = (ImCloud::class.java.getDeclaredField("records").apply { isAccessible = true }.get(ImCloud.get()) as Map<*, *>)[id]!!
        val message = record.javaClass.getDeclaredField("msg").apply { isAccessible = true }.get(record)
        // The timestamp is in seconds, so the current time in milliseconds is divided by 1000
        // before subtracting 100 days: 100 × 24 × 3600 = 8,640,000 seconds.
        V2TIMMessage::class.java.getDeclaredField("timestamp").apply { isAccessible = true }.setLong(message, System.currentTimeMillis() / 1000 - 100L * 24 * 3600)
        CacheDiskUtils.getInstance().put("notice-cover", ByteArray(4096))
        settings().findViewById<android.view.View>(R.id.ll_clear).tap()
        val screen = MeHost.next(ClearCacheActivity::class.java)
        MeHost.await { screen.hasCache }
        screen.findViewById<android.view.View>(R.id.clClear).tap()
        // Success is read from the toast, so the wait also covers the asynchronous answer to the
        // deletion.
        MeHost.await { com.taltatia.dingdong.host.AppHost.toast() == screen.getString(R.string.my_cache_clear_success) }
    }

    /** This build is the newest the server lists; the agreement opens in the web container; six taps on the hidden row and the password open the system settings. */
    @Test
    fun versionCheckAndHiddenSettings() {
        MeHost.start("liumama", "123456")
        settings().findViewById<android.view.View>(R.id.ll_about).tap()
        val about = MeHost.next(CheckVersionActivity::class.java)
        MeHost.await { about.findViewById<TextView>(R.id.tvVersionDes).text.isNotEmpty() }
        assertEquals(about.getString(R.string.is_newest), about.findViewById<TextView>(R.id.tvVersionDes).text.toString())
        assertFalse(about.hasNewVersion())
        about.findViewById<android.view.View>(R.id.ll_agreement).tap()
        // The agreement is checked by the route it asked for, not by an activity taken with next.
        com.taltatia.dingdong.host.AppHost.assertRouted("/web/comweb")
        // tap idles a second before each click, so the half-second tap filter drops none of the
        // six.
        repeat(6) { about.findViewById<android.view.View>(R.id.llExit).tap() }
        dialogView<EditText>(R.id.et_input).setText("PASSWORD")
        dialogView<TextView>(R.id.tv_confirm).tap()
        // The accepted input leads to an intent with the system ACTION_SETTINGS action, read from
        // the about activity's started intents.
        assertEquals(android.provider.Settings.ACTION_SETTINGS, shadowOf(about).nextStartedActivity.action)
    }

    /** A user without organisations closes the account, verified by an SMS code; forced offline with the account-closed message to login; the account can no longer log in. */
    @Test
    fun deleteAccountBySmsCode() {
        MeHost.start("guest", "Guest@2024")
        settings().findViewById<android.view.View>(R.id.llCloseAccount).tap()
        MeHost.next(AccountSecurityActivity::class.java).findViewById<android.view.View>(R.id.llDestroy).tap()
        // The close-account dialog is awaited until it shows the account's phone number, the same
        // number the code is later read for.
        MeHost.await { dialogView<TextView>(R.id.tvCloseToast).text.contains("13800000099") }
        dialogView<TextView>(R.id.tvNext).tap()
        val auth = MeHost.next(CloseAccountAuthenticationActivity::class.java)
        auth.findViewById<TextView>(R.id.tvSendCode).tap()
        MeHost.await { StubServer.lastSmsCode("13800000099") != null }
        auth.findViewById<EditText>(R.id.etContent).setText(StubServer.lastSmsCode("13800000099"))
        auth.findViewById<TextView>(R.id.btnCommit).tap()
        val result = MeHost.next(CloseResultActivity::class.java)
        result.findViewById<TextView>(R.id.btnCloseAccount).tap()
        // The static isCloseOn flag is awaited first. The account-closed toast and the login
        // screen are then awaited in turn.
        MeHost.await { IBaseActivity.isCloseOn }
        MeHost.await { com.taltatia.dingdong.host.AppHost.toast() == "账号已注销，账号即将自动下线" }
        MeHost.next(LoginActivity::class.java)
        // The old credentials are sent straight to the token request. The answer must not contain
        // an access token, and the assertion prints the whole answer if it does.
        val refused = api.getToken2(mapOf("grant_type" to "password", "username" to "guest", "password" to "Guest@2024")).blockingFirst()
        assertTrue(refused, !refused.contains("access_token\":\"") )
    }
}
