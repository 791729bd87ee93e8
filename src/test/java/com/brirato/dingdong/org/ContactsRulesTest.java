/*
 * Tests here drive the contacts screens through OrgSession: each logs a seeded user in on a fresh
 * process, opens a screen by its route, taps rows, then checks the toast, a static selection list
 * or whether another screen was started. The selection lists are static state shared across
 * screens, so tests fill them directly to reach a limit without tapping every row. After each test
 * the remembered tap times are cleared so that a later test's first taps are not held against this
 * test's last ones.
 */
package com.brirato.dingdong.org;

import static com.brirato.dingdong.org.OrgSession.open;
import static com.brirato.dingdong.org.OrgSession.press;
import static com.brirato.dingdong.org.OrgSession.row;
import static com.brirato.dingdong.org.OrgSession.schoolDepartments;
import static com.brirato.dingdong.org.OrgSession.started;
import static com.brirato.dingdong.org.OrgSession.tap;
import static com.brirato.dingdong.org.OrgSession.type;
import static com.taltatia.dingdong.host.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz_im.presenter.ContactTarget;
import com.brirato.dingdong.biz_org.bean.PersonBean;
import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.org.ui.ContactTargetSelectorActivity2;
import com.brirato.dingdong.org.ui.ContactTargetSelectorActivity2Kt;
import com.brirato.dingdong.org.ui.DeptFrameActivity;
import com.brirato.dingdong.org.ui.MemberSelectorActivity;
import com.brirato.dingdong.org.ui.MemberSelectorActivityKt;
import com.brirato.dingdong.org.ui.SearchOrgActivity;
import com.brirato.dingdong.org.ui.SelectOrgAdapter;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.network.bean.GetDeptFrameBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the contacts jobs rest on: selection limits, who may be picked, who may apply to join. */
@RunWith(RobolectricTestRunner.class)
public class ContactsRulesTest {

    @After
    public void forgetTaps() {
        OrgSession.forgetTaps();
    }

    @Test
    public void thePickerHoldsAtMostAThousandPeopleAndNeverTheUserThemself() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        MemberSelectorActivity picker = open(ARouter.getInstance().build("/org/frameworkSelector").withInt("selectGroupType", 3));
        // Fills the shared selection to exactly a thousand unseeded people, so the very next pick
        // meets the limit.
        for (int i = 0; i < 1000; i++) {
            PersonBean person = new PersonBean();
            person.setId("x" + i);
            person.setName("x" + i);
            MemberSelectorActivityKt.getMSASelectedList().add(person);
        }
        DeptFrameActivity top = schoolDepartments(picker);
        tap(top.viewBinding.rvList, 0);
        DeptFrameActivity principals = started();
        waitFor(() -> principals.viewBinding.rvList.getAdapter().getItemCount() == 1);
        // With a thousand already selected, picking the one principal gets the limit toast instead
        // of being added; the size check further down confirms the list stayed at 1000.
        tap(principals.viewBinding.rvList, 0);
        assertEquals("群组人数已达上限", AppHost.toast());
        tap(top.viewBinding.rvList, 1);
        DeptFrameActivity teaching = started();
        waitFor(() -> teaching.viewBinding.rvList.getAdapter().getItemCount() == 2);

        assertEquals(1000, MemberSelectorActivityKt.getMSASelectedList().size());
        // Row 1 of the teaching department is the logged-in user (business id u1002); its row is
        // disabled, so the user cannot pick themself even below the limit.
        GetDeptFrameBean.UserListBean self = (GetDeptFrameBean.UserListBean) ((SelectOrgAdapter) teaching.viewBinding.rvList.getAdapter()).getData().get(1);
        assertEquals("u1002", self.getEmployeeUserBusinessId());
        assertFalse(self.isEnable());
    }

    @Test
    public void selectAllTappedAgainUnticksEveryoneInADepartmentHoldingTheUserThemself() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        MemberSelectorActivity picker = open(ARouter.getInstance().build("/org/frameworkSelector").withInt("selectGroupType", 3));
        DeptFrameActivity top = schoolDepartments(picker);
        tap(top.viewBinding.rvList, 1);
        DeptFrameActivity teaching = started();
        waitFor(() -> teaching.viewBinding.rvList.getAdapter().getItemCount() == 2);
        tap(teaching.viewBinding.rvList, 0);
        DeptFrameActivity group = started(); // 语数教研组: the user and 李强
        waitFor(() -> group.viewBinding.rvList.getAdapter().getItemCount() == 2);

        // The first press of select-all ticks only 李强 because the user's own row is skipped,
        // leaving one selected; the second press must still untick everyone, although the
        // department is not fully ticked.
        press(group.viewBinding.ivSelect);
        assertEquals(1, MemberSelectorActivityKt.getMSASelectedList().size());
        press(group.viewBinding.ivSelect);

        assertEquals(0, MemberSelectorActivityKt.getMSASelectedList().size());
    }

    @Test
    public void theForwardPickerTakesAtMostTenTargets() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        ContactTargetSelectorActivity2 picker = open(ARouter.getInstance().build("/org/ContactTargetSelector"));
        // The three seeded recent conversations must be loaded before a row can be tapped.
        waitFor(() -> picker.viewBinding.rvResentConversation.getAdapter().getItemCount() == 3);
        picker.getMenuTextView().performClick();
        // Ten targets of type 101 are added directly, filling the forward selection to its limit
        // of ten.
        for (int i = 0; i < 10; i++) ContactTargetSelectorActivity2Kt.getSelectedTargets().add(new ContactTarget("t" + i, 101, null, null));

        // Tapping one more conversation must be refused: the toast appears and the size stays at
        // ten.
        tap(picker.viewBinding.rvResentConversation, 0);

        assertEquals("转发联系人和群组已达上限", AppHost.toast());
        assertEquals(10, ContactTargetSelectorActivity2Kt.getSelectedTargets().size());
    }

    @Test
    public void joiningAsTeacherNeedsRealNameVerification() {
        SearchOrgActivity search = OrgSession.searchOrg("liumama", "123456", "第二");

        // liumama has no real-name verification, so tapping "teacher" on the found school shows a
        // TextAlertDialog and starts no screen.
        press(row(search.viewBinding.rvList, 0).findViewById(R.id.tvTeacher));

        assertNotNull(search.getSupportFragmentManager().findFragmentByTag("TextAlertDialog"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aMemberCannotApplyToTheSameOrganizationAgain() {
        SearchOrgActivity search = OrgSession.searchOrg("lilaoshi", "Teach@2024", "第二");

        press(row(search.viewBinding.rvList, 0).findViewById(R.id.tvTeacher));
        // The membership check runs off the main thread; the toast is read only once
        // joinInProgress has gone back to false.
        waitFor(() -> !search.joinInProgress);

        assertEquals("已加入该组织，不可重复加入", AppHost.toast());
        // No join form is opened for an organization the user already belongs to.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
