package com.brirato.dingdong.my

import android.app.Activity
import android.content.Intent
import com.brirato.dingdong.biz_login.LoginMvpView
import com.brirato.dingdong.providers.LoginModuleProvider
import com.brirato.dingdong.util.navigation
import com.taltatia.dingdong.host.AppHost
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** The app as it runs after the welcome screen's consent, against the backend stand-in, with a user logged in. */
object MeHost {

    fun start(account: String? = null, password: String? = null) {
        AppHost.startServer()
        AppHost.newProcess()
        // Taps are timed on the clock each test starts afresh; forget those of earlier tests.
        for (f in listOf("lastClicks", "lastViewClicks")) {
            (com.taltatia.library_base.utils.FastClickUtil::class.java.getDeclaredField(f).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        AppHost.consented()
        if (account != null) login(account, password!!)
    }

    /** Leaves no session behind for the next test in this JVM: the app's own logout (token, listeners, IM). */
    fun stop() {
        com.brirato.dingdong.biz.UserAccessor.logout(null)
        settle()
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
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /** Lets pending answers and posted work run for a while. */
    fun settle() = repeat(30) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }

    /** The next activity the app started, brought up as the system would. */
    fun <T : Activity> next(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        await { app.peekNextStartedActivity() != null }
        val intent: Intent = app.nextStartedActivity
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

/** A tap, a moment after the last one (the app drops taps closer than half a second). */
fun android.view.View.tap() {
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    performClick()
    ShadowLooper.idleMainLooper()
}

/** Lays the list out and taps its row at this position. */
fun androidx.recyclerview.widget.RecyclerView.tapRow(position: Int) {
    measure(0, 0); layout(0, 0, 1080, 5000)
    (findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row $position")).itemView.tap()
}

/** The view with this id in the dialog on screen that holds one (popups, pickers, alerts). */
fun <V : android.view.View> dialogView(id: Int): V {
    MeHost.await { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.findViewById<V>(id) != null } }
    return org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing && it.window!!.decorView.findViewById<V>(id) != null }
        .window!!.decorView.findViewById(id)
}

/** The app's own request, made with the logged-in user's token. */
val api: com.taltatia.library_net.network.ApiService
    get() = com.taltatia.library_net.network.netquest.NetWorkRequest.getInstance().getService()
