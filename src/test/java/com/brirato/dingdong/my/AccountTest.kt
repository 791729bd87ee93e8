/*
 * Drives the account-security screens end to end under Robolectric. Each test logs in through
 * MeHost and opens a screen by its ARouter path. It then follows the chain of activities the app
 * starts, taking each one with MeHost.next before touching its views. Verification codes are read
 * back from StubServer instead of being typed from a known value. Outcomes are checked by asking
 * the server again through api.userInfoLive, or by logging in anew. tearDown logs out after every
 * test, so no session carries into the next test in the same JVM.
 */
package com.brirato.dingdong.my

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.my.ui.activity.EditPasswordActivity2
import com.brirato.dingdong.my.ui.activity.EditWechatBindActivity
import com.brirato.dingdong.my.ui.activity.RealAuthAuthingActivity
import com.brirato.dingdong.my.ui.activity.RealAuthNotCertifiedActivity
import com.brirato.dingdong.my.ui.activity.RealAuthSuccessActivity
import com.brirato.dingdong.my.ui.activity.EditPhoneActivity
import com.brirato.dingdong.my.ui.activity.EditPhoneSuccessActivity
import com.brirato.dingdong.my.ui.activity.NewPhoneActivity
import com.brirato.dingdong.my.ui.fragment.OriPasswordFragment
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.stubserver.StubServer
import com.telvanex.dingdong.login.ui.CheckCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @After
    fun tearDown() = MeHost.stop()

    /**
     * Waits until StubServer has recorded a code for this phone, because the code request is
     * answered asynchronously after the previous screen's tap. The whole code is then set into the
     * first child of the code row.
     */
    private fun CheckCodeActivity.enter(phone: String) {
        val boxes = findViewById<LinearLayout>(R.id.cv_code)
        MeHost.await { StubServer.lastSmsCode(phone) != null }
        (boxes.getChildAt(0) as EditText).setText(StubServer.lastSmsCode(phone))
    }

    /** Code to the old number, then the new number and its code; the account answers to the new number. */
    @Test
    fun changePhoneVerifiesOldThenNewNumber() {
        MeHost.start("liumama", "123456")
        // The screen gets the logged-in user's info as the parcelable "bean" from UserAccessor.
        // The first code in this flow is then awaited for the number the account already has.
        ARouter.getInstance().build("/my/editPhone").withParcelable("bean", UserAccessor.getCurrentUserInfo()).navigation()
        MeHost.next(EditPhoneActivity::class.java).findViewById<TextView>(R.id.btnNext).tap()
        MeHost.next(CheckCodeActivity::class.java).enter("13800000012")
        // Reaching NewPhoneActivity requires the old-number code to have been accepted. next
        // throws if the app started any other activity first.
        val newPhone = MeHost.next(NewPhoneActivity::class.java)
        newPhone.findViewById<EditText>(R.id.etNewPhone).setText("13900000012")
        newPhone.findViewById<TextView>(R.id.btnNext).tap()
        MeHost.next(CheckCodeActivity::class.java).enter("13900000012")
        MeHost.next(EditPhoneSuccessActivity::class.java)
        // userInfoLive makes a fresh request with the current token, so this reads the server's
        // record of the number, not what a screen shows.
        assertEquals("13900000012", api.userInfoLive().blockingFirst().data.mobile)
    }

    /** The old password and a strong new one twice; the new one logs in afterwards. */
    @Test
    fun changePasswordWithTheOldOne() {
        MeHost.start("liumama", "123456")
        ARouter.getInstance().build("/my/EDIT_PASSWORD2").navigation()
        val screen = MeHost.next(EditPasswordActivity2::class.java)
        // filterIsInstance followed by single() picks the old-password page, and fails if that
        // page is absent or present twice.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OriPasswordFragment>().single().requireView()
        page.findViewById<EditText>(R.id.etOldPassword).setText("123456")
        page.findViewById<EditText>(R.id.et_password).setText("Liu@2025x")
        // settle lets the work posted by this text change run before the next field is filled, so
        // the confirm tap comes only after both values have been handled.
        MeHost.settle()
        page.findViewById<EditText>(R.id.et_password_again).setText("Liu@2025x")
        MeHost.settle()
        page.findViewById<TextView>(R.id.btnConfirm).tap()
        // A successful change ends the session. This wait detects the emptied token before logging
        // in again.
        MeHost.await { UserAccessor.getToken().isEmpty() }
        // login fails the test unless the login provider reports success, so this line is the
        // check that the new password works.
        MeHost.login("liumama", "Liu@2025x")
        assertTrue(UserAccessor.isLoginInternalService())
    }

    /** The password changed by SMS: a code to the account's phone, then the new password twice; forced offline with the password-changed dialog, the new one logs in. */
    @Test
    fun changePasswordBySmsCode() {
        MeHost.start("liumama", "123456")
        ARouter.getInstance().build("/my/EDIT_PASSWORD2").navigation()
        val screen = MeHost.next(EditPasswordActivity2::class.java)
        // The SMS route starts from the code-based fragment of the same screen, which is why its
        // Next button is looked up inside that fragment's view.
        screen.supportFragmentManager.fragments.filterIsInstance<com.brirato.dingdong.my.ui.fragment.ValidCodePasswordFragment>().single()
            .requireView().findViewById<TextView>(R.id.btnNext).tap()
        MeHost.next(CheckCodeActivity::class.java).enter("13800000012")
        // Once the code for the account's own number is accepted, the new-password screen of the
        // login module follows.
        val input = MeHost.next(com.telvanex.dingdong.login.ui.NewPasswordActivity::class.java)
        input.findViewById<EditText>(R.id.et_password).setText("Liu@2026y")
        MeHost.settle()
        input.findViewById<EditText>(R.id.et_password_again).setText("Liu@2026y")
        MeHost.settle()
        input.findViewById<TextView>(R.id.btn_next).tap()
        // The title is compared with the update_psd_suc resource, so the wait passes only for the
        // password-changed dialog, not for any other dialog that has a tv_title.
        MeHost.await { dialogView<TextView>(R.id.tv_title).text.toString() == input.getString(R.string.update_psd_suc) }
        // Confirming the dialog must lead straight to LoginActivity; next fails if another screen
        // starts first.
        dialogView<TextView>(R.id.tv_confirm).tap()
        MeHost.next(com.telvanex.dingdong.login.ui.LoginActivity::class.java)
        MeHost.login("liumama", "Liu@2026y")
    }

    /** WeChat is bound through WeChat's own sign-in answering the app. */
    @Test
    fun bindWechat() {
        MeHost.start("liumama", "123456")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Registers a package under WeChat's package name with one signature, so a package-manager
        // lookup for it finds an installed app.
        org.robolectric.Shadows.shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(android.content.pm.Signature("00")) })
        ARouter.getInstance().build("/my/bindWechat").withParcelable("bean", UserAccessor.getCurrentUserInfo()).navigation()
        val screen = MeHost.next(EditWechatBindActivity::class.java)
        // Captures the static state before the tap. The wait below then detects that a new sign-in
        // request set a different value.
        val before = ValueKeyConfig.WECHAT_STATE
        screen.findViewById<TextView>(R.id.tvEdit).tap()
        MeHost.await { before != ValueKeyConfig.WECHAT_STATE }
        // The answer is handed the state this tap just produced, so it belongs to the pending
        // request.
        com.tencent.mm.standin.WechatSignIn.confirm(app, ValueKeyConfig.WECHAT_STATE)
        // Builds WXEntryActivity from the intent that the confirmation started and creates it, the
        // way the system would deliver the answer.
        org.robolectric.Robolectric.buildActivity(com.taltatia.zaixianjiaoyu.wxapi.WXEntryActivity::class.java,
            org.robolectric.Shadows.shadowOf(app).nextStartedActivity).create()
        MeHost.await { screen.isFinishing }
        // A bound account reads "1" here; the unbind test below expects "0".
        assertEquals("1", api.userInfoLive().blockingFirst().data.wechatIsBinding)
    }

    /** A bound WeChat is unbound after the confirmation. */
    @Test
    fun unbindWechat() {
        // This account begins with WeChat already bound, so the same tvEdit control leads to the
        // unbind confirmation instead of a sign-in.
        MeHost.start("wanglaoshi", "Teach@2024")
        ARouter.getInstance().build("/my/bindWechat").withParcelable("bean", UserAccessor.getCurrentUserInfo()).navigation()
        val screen = MeHost.next(EditWechatBindActivity::class.java)
        screen.findViewById<TextView>(R.id.tvEdit).tap()
        dialogView<TextView>(R.id.tv_confirm).tap()
        MeHost.await { screen.isFinishing }
        assertEquals("0", api.userInfoLive().blockingFirst().data.wechatIsBinding)
    }

    /** Name and ID number are submitted, the pending page follows, and the verified identity is shown masked. */
    @Test
    fun realNameVerification() {
        // The guest account is used here and in the refused-ID test, which asserts that its
        // authentication stays "0".
        MeHost.start("guest", "Guest@2024")
        ARouter.getInstance().build("/my/startAuthNoIdentity").navigation()
        val form = MeHost.next(RealAuthNotCertifiedActivity::class.java)
        form.findViewById<EditText>(R.id.etName).setText("孙游客")
        form.findViewById<EditText>(R.id.etIdCard).setText("11010519491231002x")
        form.findViewById<TextView>(R.id.btnSubmit).tap()
        // The pending page must be the next screen, and authentication already reads "1" on the
        // server right after submitting.
        MeHost.next(RealAuthAuthingActivity::class.java)
        assertEquals("1", api.userInfoLive().blockingFirst().data.authentication)
        ARouter.getInstance().build("/my/userInfo").navigation()
        val info = MeHost.next(com.brirato.dingdong.my.ui.activity.UserInfoActivity::class.java)
        MeHost.await { info.findViewById<TextView>(R.id.tvNickName).text.isNotEmpty() }
        info.findViewById<android.view.View>(R.id.ll_auth).tap()
        // The masking keeps the first four and last four characters, puts ten asterisks between
        // them, and shows the typed lowercase x as X: 4 + 10 + 4 = 18 characters, the same length
        // as the input.
        assertEquals("1101**********002X", MeHost.next(RealAuthSuccessActivity::class.java).findViewById<TextView>(R.id.tv_idCard).text.toString())
    }

    /** An ID number that fails the check digit is refused and the account stays unverified. */
    @Test
    fun wrongIdNumberIsRefused() {
        MeHost.start("guest", "Guest@2024")
        ARouter.getInstance().build("/my/startAuthNoIdentity").navigation()
        val form = MeHost.next(RealAuthNotCertifiedActivity::class.java)
        form.findViewById<EditText>(R.id.etName).setText("孙游客")
        // This number differs from the accepted one only in its last character, 1 instead of x.
        form.findViewById<EditText>(R.id.etIdCard).setText("110105194912310021")
        form.findViewById<TextView>(R.id.btnSubmit).tap()
        // settle gives the submission time to answer. After that, no activity at all may have been
        // started: neither the pending page nor any other screen.
        MeHost.settle()
        assertEquals(null, org.robolectric.Shadows.shadowOf(form.application).peekNextStartedActivity())
        assertEquals("0", api.userInfoLive().blockingFirst().data.authentication)
    }
}
