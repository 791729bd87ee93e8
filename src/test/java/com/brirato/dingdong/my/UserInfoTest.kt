/*
 * Checks the personal-information page: the gender and region pickers, the avatar upload and the
 * nickname screen. openUserInfo routes to UserInfoActivity, takes its single UserInfoFragment, and
 * waits until the nickname is filled, which shows the user's data has loaded. Each test then reads
 * the saved values back with api.userInfoLive.
 */
package com.brirato.dingdong.my

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.my.ui.activity.EditNameActivity
import com.brirato.dingdong.my.ui.activity.UserInfoActivity
import com.brirato.dingdong.my.ui.fragment.UserInfoFragment
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @After
    fun tearDown() = MeHost.stop()

    private fun openUserInfo(): UserInfoFragment {
        ARouter.getInstance().build("/my/userInfo").navigation()
        val screen = MeHost.next(UserInfoActivity::class.java)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<UserInfoFragment>().single()
        MeHost.await { page.requireView().findViewById<TextView>(R.id.tvNickName).text.isNotEmpty() }
        return page
    }

    private fun UserInfoFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Gender from the bottom list, region from the server's region tree, both saved and shown again. */
    @Test
    fun personalInformationSavesGenderAndRegion() {
        MeHost.start("liumama", "123456")
        val page = openUserInfo()
        assertEquals("刘妈妈", page.text(R.id.tvNickName))

        page.requireView().findViewById<android.view.View>(R.id.llGender).tap()
        // Runs the posted work that shows the bottom list, before dialogView searches for rvList.
        ShadowLooper.idleMainLooper()
        // Row 1 is picked and confirmed, and the wait below expects tvSex to read 男 for it.
        dialogView<RecyclerView>(R.id.rvList).tapRow(1)
        dialogView<TextView>(R.id.tvConfirm).tap()
        MeHost.await { page.text(R.id.tvSex) == "男" }

        page.requireView().findViewById<android.view.View>(R.id.llAddress).tap()
        // The region picker is finished without changing the selection. The result is expected to
        // contain 济南市 on the page and 历下区 as the saved area.
        dialogView<TextView>(R.id.tv_finish).tap()
        MeHost.await { page.text(R.id.tvAddress).contains("济南市") }
        assertEquals("历下区", api.userInfoLive().blockingFirst().data.area)
    }

    /** A photo picked in the gallery is uploaded to the file storage and saved as the avatar. */
    @Test
    fun avatarFromTheGalleryIsUploadedAndSaved() {
        MeHost.start("liumama", "123456")
        val page = openUserInfo()
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions( // as the user allows them
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.requireView().findViewById<android.view.View>(R.id.ll_head).tap()
        ShadowLooper.idleMainLooper()
        dialogView<RecyclerView>(R.id.rv_menu).tapRow(0)
        // A three-byte file is enough, because the test compares bytes and never decodes an image.
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "head.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        PictureSelectionConfig.listener.onResult(arrayListOf(LocalMedia().apply { path = photo.path })) // the picker's answer
        // The upload is awaited through the saved avatar URL ending in .jpg. That URL is then
        // fetched, and its bytes must equal the three written above.
        MeHost.await { api.userInfoLive().blockingFirst().data.avatar?.endsWith(".jpg") == true }
        assertArrayEquals(byteArrayOf(1, 2, 3), java.net.URL(api.userInfoLive().blockingFirst().data.avatar).readBytes())
    }

    /** The nickname row opens the name screen; the new name is saved. */
    @Test
    fun editNameSavesTheNickname() {
        MeHost.start("liumama", "123456")
        openUserInfo().requireView().findViewById<android.view.View>(R.id.llNickName).tap()
        val screen = MeHost.next(EditNameActivity::class.java)
        // The name is typed with a space and must be saved without it, as the expected nickname
        // shows.
        screen.findViewById<EditText>(R.id.et_name).setText("刘 阿姨")
        screen.findViewById<TextView>(R.id.tv_menu).tap()
        MeHost.await { screen.isFinishing }
        assertEquals("刘阿姨", api.userInfoLive().blockingFirst().data.nickName)
    }
}
