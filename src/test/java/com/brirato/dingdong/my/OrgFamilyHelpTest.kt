/*
 * Covers the organisation, family and help-centre screens, each opened by ARouter path after
 * MeHost logs in and then driven through list rows and dialogs. Lists load asynchronously, so each
 * test waits for an item count before tapping a row. Dialog views are reached through dialogView,
 * which waits until a showing dialog holds the requested id.
 */
package com.brirato.dingdong.my

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.my.ui.activity.MyFamilyActivity
import com.brirato.dingdong.my.ui.activity.MyOrgDetailActivity
import com.brirato.dingdong.my.ui.activity.QuestionDetailActivity
import com.brirato.dingdong.my.ui.activity.RequestQuestionActivity
import com.brirato.dingdong.my.ui.activity.ServiceHallActivity
import com.brirato.dingdong.my.ui.activity.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrgFamilyHelpTest {

    @After
    fun tearDown() = MeHost.stop()

    /** My organisations, one's detail with my identities there, and the guide to leaving it. */
    @Test
    fun organisationDetailAndHowToLeave() {
        MeHost.start("chenjiazhang", "Parent@2024")
        // With BUNDLE_OPEN_MY_GROUP set, the test reads the organisation rows from rv_list on the
        // user-info screen.
        ARouter.getInstance().build("/my/userInfo").withBoolean("BUNDLE_OPEN_MY_GROUP", true).navigation()
        val info = MeHost.next(UserInfoActivity::class.java)
        val orgs = info.findViewById<RecyclerView>(R.id.rv_list)
        MeHost.await { (orgs.adapter?.itemCount ?: 0) > 0 }
        orgs.tapRow(0)
        val detail = MeHost.next(MyOrgDetailActivity::class.java)
        assertEquals("示例实验学校", detail.findViewById<TextView>(R.id.tvSchoolName).text.toString())
        val identities = detail.findViewById<RecyclerView>(R.id.rvList)
        MeHost.await { (identities.adapter?.itemCount ?: 0) > 0 }
        // The exit button only opens a guide dialog, whose texts are checked and which is then
        // dismissed with tvKnown.
        detail.findViewById<TextView>(R.id.btnExitG).tap()
        assertEquals("退出示例实验学校", dialogView<TextView>(R.id.tv).text.toString())
        assertTrue(dialogView<TextView>(R.id.tvHead).text.contains("解绑学生"))
        dialogView<TextView>(R.id.tvKnown).tap()
    }

    /** A parent's children are listed and one child's password is reset, once a day. */
    @Test
    fun familyMemberPasswordReset() {
        MeHost.start("chenjiazhang", "Parent@2024")
        ARouter.getInstance().build("/my/myFamily").navigation()
        val family = MeHost.next(MyFamilyActivity::class.java)
        val list = family.findViewById<RecyclerView>(R.id.rvFamily)
        MeHost.await { (list.adapter?.itemCount ?: 0) == 1 }
        // Measuring and laying the list out by hand at 3000 pixels high creates its row views, as
        // tapRow does at 5000. Without a layout pass, findViewHolderForAdapterPosition returns
        // null and the !! would throw.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvResetPassword).tap()
        // After the reset is confirmed, the child account must log in with the reset password;
        // login fails the test on any other outcome.
        dialogView<TextView>(R.id.tv_confirm).tap()
        MeHost.settle()
        MeHost.login("chenxiaoming", "Aa050017")
    }

    /** The question list, a question's detail with a helpful vote, and feedback sent from the help centre. */
    @Test
    fun helpCentreQuestionsVoteAndFeedback() {
        MeHost.start("liumama", "123456")
        ARouter.getInstance().build("/my/serviceHall").navigation()
        val hall = MeHost.next(ServiceHallActivity::class.java)
        val questions = hall.findViewById<RecyclerView>(R.id.rv_list)
        MeHost.await { (questions.adapter?.itemCount ?: 0) > 0 }
        questions.tapRow(0)
        val detail = MeHost.next(QuestionDetailActivity::class.java)
        MeHost.await { detail.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        detail.findViewById<android.view.View>(R.id.dotPraise).tap()
        // The vote is confirmed only by the toast matching operation_success, not by reading a
        // count back.
        MeHost.await { com.taltatia.dingdong.host.AppHost.toast() == detail.getString(R.string.operation_success) }

        // The hall activity is still alive under the detail screen, so its question row can be
        // tapped straight away.
        hall.findViewById<android.view.View>(R.id.rl_question).tap()
        val feedback = MeHost.next(RequestQuestionActivity::class.java)
        feedback.findViewById<EditText>(R.id.et_question).setText("收不到班级通知")
        feedback.findViewById<TextView>(R.id.btn_submit).tap()
        MeHost.await { feedback.isFinishing }
    }
}
