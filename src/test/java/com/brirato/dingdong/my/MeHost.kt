package com.brirato.dingdong.my

import android.app.Activity
import android.content.Intent
import com.brirato.dingdong.biz_login.LoginMvpView
import com.brirato.dingdong.providers.LoginModuleProvider
import com.brirato.dingdong.util.navigation
import com.taltatia.library_base.base.BaseApplication
import com.taltatia.library_base.module.ModuleLifecycleConfig
import com.taltatia.library_net.utils.MmkvHelper
import com.taltatia.stubserver.StubServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** The app as it runs after the welcome screen's consent, against the backend stand-in, with a user logged in. */
object MeHost {

    fun start(account: String? = null, password: String? = null) {
        StubServer.startForApp()
        StubServer.reset()
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        MmkvHelper.getInstance().mmkv.putBoolean("SHOW_PRIVACY", true)
        ModuleLifecycleConfig.getInstance().initModuleLow(app)
        if (account != null) login(account, password!!)
    }

    /** Logs in the way the login screen does, through the login module's provider. */
    fun login(account: String, password: String) {
        var result: String? = null
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginMvpView::class.java)) { _, m, args ->
            when (m.name) {
                "onLoginSuccess" -> result = "ok"
                "onLoginError", "onError" -> result = "error ${args?.toList()}"
                "onLoginIMFail" -> result = "im"
                "isNetworkConnected" -> return@newProxyInstance true
                "getActivityContext" -> return@newProxyInstance RuntimeEnvironment.getApplication()
            }
            null
        } as LoginMvpView
        navigation<LoginModuleProvider>().login(account, password, view)
        await { result != null }
        if (result != "ok") fail("login $account: $result")
    }

    fun await(condition: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /** The next activity the app started, brought up as the system would. */
    fun <T : Activity> next(type: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("nothing started")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
