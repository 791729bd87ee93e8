/*
 * Hosts the Me tab fragment, taken from MyModuleProvider, inside a bare FragmentActivity and
 * checks the option types it loads for a parent account. A second test opens the order detail
 * without extras and waits for the toast that names the order request.
 */
package com.brirato.dingdong.my

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.my.adapter.MineOptionAdapter
import com.brirato.dingdong.providers.MyModuleProvider
import com.brirato.dingdong.ui.main.my.order.info.OrderInfoActivity
import com.brirato.dingdong.util.navigation
import com.taltatia.dingdong.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    @After
    fun tearDown() = MeHost.stop()

    @Test
    fun parentSeesFamilyServiceHallAndSettings() {
        MeHost.start("chenjiazhang", "Parent@2024")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = navigation<MyModuleProvider>().getMineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvMineOptions)
        // The adapter can still be null while the fragment loads, hence the nullable cast. The
        // wait ends once exactly three options are present.
        MeHost.await { (list.adapter as MineOptionAdapter?)?.data?.size == 3 }
        assertEquals(listOf(1, 2, 3), (list.adapter as MineOptionAdapter).data.map { it.type })
    }

    /** The order detail asks the backend for the order as it opens; the stand-in serves no orders and says so. */
    @Test
    fun orderDetailAsksForTheOrder() {
        MeHost.start("wanglaoshi", "Teach@2024")
        Robolectric.buildActivity(OrderInfoActivity::class.java).setup()
        // Only the request path in the toast text is checked; its other wording is not.
        MeHost.await { AppHost.toast()?.contains("service/getOrderInfo") == true }
    }
}
