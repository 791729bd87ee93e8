/*
 * Drives the contacts and organisation screens under Robolectric. Each test logs in through
 * OrgSession and opens its first screen by ARouter path with open. Later screens are taken with
 * started as taps on list rows lead on, and waitFor polls until asynchronous loads have filled
 * adapters before anything is read. Results are checked through adapter data, RxBus events,
 * activity results and toasts. OrgSession.forgetTaps runs after every test.
 */
package com.brirato.dingdong.org;

import static com.brirato.dingdong.org.OrgSession.deliverTo;
import static com.brirato.dingdong.org.OrgSession.open;
import static com.brirato.dingdong.org.OrgSession.press;
import static com.brirato.dingdong.org.OrgSession.row;
import static com.brirato.dingdong.org.OrgSession.schoolDepartments;
import static com.brirato.dingdong.org.OrgSession.started;
import static com.brirato.dingdong.org.OrgSession.tap;
import static com.brirato.dingdong.org.OrgSession.type;
import static com.taltatia.dingdong.host.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.select.SearchUserAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz_im.presenter.ContactTarget;
import com.brirato.dingdong.biz_org.bean.PersonBean;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.chat.SystemMessageActivity;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.org.adapter.ParentAddStudentAdapter;
import com.brirato.dingdong.org.bean.BaseInfoItemBean;
import com.brirato.dingdong.org.ui.ApplyOrgActivity;
import com.brirato.dingdong.org.ui.ApplyOrgSuccessActivity;
import com.brirato.dingdong.org.ui.ClassFrameAdapter;
import com.brirato.dingdong.org.ui.ClassFrameItem;
import com.brirato.dingdong.org.ui.ClassFrameStudentListActivity;
import com.brirato.dingdong.org.ui.ClassUIIntentBean;
import com.brirato.dingdong.org.ui.ClassesFrameClassListActivity;
import com.brirato.dingdong.org.ui.ClassesFrameGradeListActivity;
import com.brirato.dingdong.org.ui.ContactTargetSelectorActivity2;
import com.brirato.dingdong.org.ui.DeptFrameActivity;
import com.brirato.dingdong.org.ui.HandleAddGroupInfoActivity;
import com.brirato.dingdong.org.ui.MemberSelectorActivity;
import com.brirato.dingdong.org.ui.MyFriendActivity;
import com.brirato.dingdong.org.ui.OrgFragment2;
import com.brirato.dingdong.org.ui.ParentAddStudentActivity;
import com.brirato.dingdong.org.ui.SchoolListAdapter;
import com.brirato.dingdong.org.ui.SearchMemberActivity;
import com.brirato.dingdong.org.ui.SearchOrgActivity;
import com.brirato.dingdong.org.ui.SelectOrgAdapter;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_net.network.bean.FriendBean;
import com.taltatia.library_net.network.bean.GetDeptFrameBean;
import com.taltatia.library_net.network.bean.GetSchoolListBean;
import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One test per contacts job, each started through the program's own route as its callers start it. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {

    @After
    public void forgetTaps() {
        OrgSession.forgetTaps();
    }

    /**
     * Flattens class-structure rows to their names in adapter order, so assertions check both the
     * members and their order.
     */
    private static List<String> names(List<ClassFrameItem> items) {
        List<String> names = new ArrayList<>();
        for (ClassFrameItem item : items) names.add(item.getName());
        return names;
    }

    @Test
    public void contactsTabListsTheUsersSchoolWithItsStructuresAndOpensTheClassStructure() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        Main_MainActivity main = open(ARouter.getInstance().build("/mian2/index"));
        ((ViewGroup) main.viewBinding.tab.getChildAt(0)).getChildAt(2).performClick();
        OrgFragment2 contacts = (OrgFragment2) main.fragments.get(2);
        // Right after the tab switch, both the binding and the adapter can still be null, so the
        // binding is checked first.
        waitFor(() -> contacts.viewBinding != null && contacts.viewBinding.rvSchoolList.getAdapter() != null);
        RecyclerView schools = contacts.viewBinding.rvSchoolList;

        GetSchoolListBean school = ((SchoolListAdapter) schools.getAdapter()).getData().get(0);
        List<String> rows = new ArrayList<>();
        // Each stretch row is written as content/count so the whole list is compared at once. The
        // class-structure row is expected with a count of -1.
        for (GetSchoolListBean.StretchData row : school.getStretchData()) rows.add(row.getContent() + "/" + row.getNum());
        assertEquals("示例实验学校", school.getName());
        assertEquals(List.of("部门架构/4", "教务处/2", "语数教研组/2", "班级架构/-1"), rows);

        // Position 3 of the stretch list is its fourth row, the class-structure entry, which must
        // start ClassesFrameGradeListActivity.
        tap(row(schools, 0).findViewById(R.id.rvStretch), 3);
        assertTrue(started() instanceof ClassesFrameGradeListActivity);
    }

    /** The members (count of them) of the first class of the grade at this position, opened in the class structure. */
    private static List<ClassFrameItem> classMembers(int grade, int count) {
        ClassesFrameGradeListActivity grades = open(ARouter.getInstance().build("/org/FRAMEWORK_GRADE_LIST")
                .withSerializable("CLASS_UI_BEAN", new ClassUIIntentBean("sch-1", "org-1", false, -1, false)));
        // The list must hold more than grade rows, so the index tapped next exists.
        waitFor(() -> grades.viewBinding.rvList.getAdapter().getItemCount() > grade);
        tap(grades.viewBinding.rvList, grade);
        ClassesFrameClassListActivity classes = started();
        // The grade opened here must hold exactly one class, which is then tapped at position 0.
        waitFor(() -> classes.viewBinding.rvList.getAdapter().getItemCount() == 1);
        tap(classes.viewBinding.rvList, 0);
        ClassFrameStudentListActivity members = started();
        ClassFrameAdapter rows = (ClassFrameAdapter) members.viewBinding.rvList.getAdapter();
        // count is compared with the top-level rows only. Data nested under a row, such as a
        // student's relatives, is not counted: 4 rows here can carry a nested parent under row 2.
        waitFor(() -> rows.getData().size() == count);
        return rows.getData();
    }

    @Test
    public void classStructureLeadsFromGradesToTheTeachersStudentsAndParentsOfAClass() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        List<ClassFrameItem> rows = classMembers(0, 4);

        assertEquals(List.of("王丽", "李强", "陈小明", "刘小红"), names(rows));
        assertEquals(List.of("语文", "班主任"), rows.get(0).getIdentityDes());
        // Row 2 is a member whose nested data holds exactly one person.
        assertEquals(List.of("陈建国"), names(rows.get(2).getNestingData()));
    }

    @Test
    public void classStructureListsEveryStudentOfAClass() {
        OrgSession.login("admin", "Admin@2024");
        assertEquals(List.of("张校长", "周小雨"), names(classMembers(2, 2))); // 初中-七年级
    }

    private static List<String> rows(SelectOrgAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (Object row : adapter.getData()) {
            // SelectOrgAdapter mixes departments and people. A department row gives its deptName;
            // any other row is cast to UserListBean and gives its username, so an unexpected row
            // type throws ClassCastException.
            rows.add(row instanceof GetDeptFrameBean.DeptListBean ? ((GetDeptFrameBean.DeptListBean) row).getDeptName()
                    : ((GetDeptFrameBean.UserListBean) row).getUsername());
        }
        return rows;
    }

    @Test
    public void departmentTreeShowsEachLevelsDepartmentsThenItsStaff() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        GetDeptFrameBean.DeptListBean root = new GetDeptFrameBean.DeptListBean();
        // The screen is given a navigation list holding only this hand-built root with business id
        // "0". With it, the first level lists three departments.
        root.setDeptBusinessId("0");
        root.setDeptName("部门架构");
        DeptFrameActivity top = open(ARouter.getInstance().build("/org/FRAMEWORK_DEPT2")
                .withSerializable("DEPT_NAVIGATION_LIST", new ArrayList<>(List.of(root)))
                .withString("SCHOOL_ID", "sch-1").withString("TENANT_ID", "org-1"));
        SelectOrgAdapter topRows = (SelectOrgAdapter) top.viewBinding.rvList.getAdapter();
        waitFor(() -> topRows.getData().size() == 3);
        assertEquals(List.of("校长室", "教务处", "财务室"), rows(topRows));

        // Tapping row 1 opens another DeptFrameActivity for that department. Its rows are expected
        // to be a subdepartment first, then a staff member.
        tap(top.viewBinding.rvList, 1);
        DeptFrameActivity teaching = started();
        SelectOrgAdapter teachingRows = (SelectOrgAdapter) teaching.viewBinding.rvList.getAdapter();
        waitFor(() -> teachingRows.getData().size() == 2);
        assertEquals(List.of("语数教研组", "王丽"), rows(teachingRows));
    }

    @Test
    public void myFriendsListsTheImFriendsWithTheSchoolEachBelongsTo() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        MyFriendActivity screen = open(ARouter.getInstance().build("/org/MY_FRIEND"));
        // The wait also needs the first friend's school name, because the list can reach three
        // entries before the names are set.
        waitFor(() -> screen.getFriendsAdapter().getData().size() == 3
                && screen.getFriendsAdapter().getData().get(0).getSchoolName() != null);

        List<String> friends = new ArrayList<>();
        for (FriendBean friend : screen.getFriendsAdapter().getData()) friends.add(friend.getFriendName() + "/" + friend.getSchoolName());
        // Sorting makes the comparison independent of the order in which the friends arrive.
        Collections.sort(friends);
        assertEquals(List.of("小明爸爸/示例实验学校", "李老师/示例实验学校", "老张/示例实验学校"), friends);
    }

    @Test
    public void memberSearchFindsPeopleByNameAmongFriendsAndTheOrganization() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        SearchMemberActivity search = open(ARouter.getInstance().build("/org/SEARCH_MEMBER").withBoolean("SEARCH_FOW_SHOW", true));
        type(search.viewBinding.etSearchContent, "李");
        // Waiting for the exact first username, not just a non-empty list, keeps the check from
        // passing on results of an earlier or shorter query.
        waitFor(() -> search.viewBinding.rvList.getAdapter() != null && search.viewBinding.rvList.getAdapter().getItemCount() > 0
                && "李老师(姓名:李强)".equals(((SearchUserAdapter) search.viewBinding.rvList.getAdapter()).getData().get(0).getUsername()));

        // Exactly one match is expected for the single character, identified by its user id.
        assertEquals(1, search.viewBinding.rvList.getAdapter().getItemCount());
        assertEquals("u1003", ((SearchUserAdapter) search.viewBinding.rvList.getAdapter()).getData().get(0).getUserBusinessId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void memberPickerHandsBackThePresetPeopleWithThosePickedInTheDepartmentTree() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        List<EventMessage<?>> results = new ArrayList<>();
        // The picker's result is published on RxBus as an EventMessage. This subscription collects
        // it and is disposed once the one expected event has arrived.
        Disposable subscription = RxBus.getDefault().register(EventMessage.class, results::add);
        PersonBean preset = new PersonBean();
        preset.setId("u1003");
        preset.setName("李强");
        MemberSelectorActivity picker = open(ARouter.getInstance().build("/org/frameworkSelector")
                .withSerializable("groupMember", new ArrayList<>(List.of(preset)))
                .withBoolean("selectCanUnselect", true).withInt("selectGroupType", 3).withBoolean("selectGroupMutable", true));

        // schoolDepartments leads from the picker to the top department level. There, row 0 opens
        // a department holding a single member, which is picked.
        DeptFrameActivity top = schoolDepartments(picker);
        tap(top.viewBinding.rvList, 0);
        DeptFrameActivity principals = started();
        waitFor(() -> principals.viewBinding.rvList.getAdapter().getItemCount() == 1);
        tap(principals.viewBinding.rvList, 0);
        // Confirming in the department screen hands its pick back; deliverTo passes that result on
        // to the picker.
        principals.viewBinding.vBottom.tvConfirm.performClick();
        deliverTo(picker);
        waitFor(() -> results.size() == 1);
        subscription.dispose();

        // The event code must be 400000, and the payload is a map. Its RESULT_MEMBERS list keeps
        // the preset member first and appends the new pick.
        assertEquals(400000, results.get(0).getCode());
        List<String> ids = new ArrayList<>();
        for (PersonBean person : (List<PersonBean>) ((Map<String, Object>) results.get(0).getData()).get("RESULT_MEMBERS")) ids.add(person.getId());
        assertEquals(List.of("u1003", "u1001"), ids);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void memberPickerNamesAPresetPersonWithoutANameByTheirId() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        PersonBean preset = new PersonBean();
        preset.setId("u1003");
        MemberSelectorActivity picker = open(ARouter.getInstance().build("/org/frameworkSelector")
                .withSerializable("groupMember", new ArrayList<>(List.of(preset))).withInt("selectGroupType", 3));

        assertEquals("u1003", picker.viewBinding.vBottom.tvNames.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void forwardTargetPickerReturnsTheRecentConversationsPickedInMultipleMode() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        ContactTargetSelectorActivity2 picker = open(ARouter.getInstance().build("/org/ContactTargetSelector"));
        waitFor(() -> picker.viewBinding.rvResentConversation.getAdapter().getItemCount() == 3);

        // The menu text switches the picker into multiple selection, so rows 0 and 2 can both be
        // picked.
        picker.getMenuTextView().performClick();
        tap(picker.viewBinding.rvResentConversation, 0);
        tap(picker.viewBinding.rvResentConversation, 2);
        picker.viewBinding.btnConfirm.performClick();
        // Idling the main looper lets the TextAlertDialog commit before it is looked up by tag;
        // without it, findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextAlertDialog) picker.getSupportFragmentManager().findFragmentByTag("TextAlertDialog")).viewBinding.tvConfirm.performClick();

        // The result is read from the activity's shadow: RESULT_OK, and a DATA_RESULT list of the
        // two picked conversation ids in the expected order.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<String> ids = new ArrayList<>();
        for (ContactTarget target : (List<ContactTarget>) shadowOf(picker).getResultIntent().getSerializableExtra("DATA_RESULT")) ids.add(target.getId());
        assertEquals(List.of("@TGS#staff-sch-1", "@TGS#class-c-1-1-1"), ids);
    }

    @Test
    public void joiningAnOrganizationGoesFromSearchToApplicationToSuccess() {
        // searchOrg is given an account, a password and the search text, and returns the search
        // screen, whose first result is read straight away.
        SearchOrgActivity search = OrgSession.searchOrg("zhaokuaiji", "Staff@2024", "第二");
        assertEquals("示例第二中学", search.adapter.getData().get(0).getSchoolName());

        press(row(search.viewBinding.rvList, 0).findViewById(R.id.tvTeacher));
        // The join request must have finished before started() is read, so the apply screen it
        // launches is already queued.
        waitFor(() -> !search.joinInProgress);
        ApplyOrgActivity apply = started();
        apply.viewBinding.etReason.setText("调入任教");
        press(apply.viewBinding.btnConfirm);
        waitFor(apply::isFinishing);
        assertTrue(started() instanceof ApplyOrgSuccessActivity);
    }

    @Test
    public void aParentAddsARowForAnotherChild() {
        SearchOrgActivity search = OrgSession.searchOrg("xinyonghu", "Guest@2024", "实验");
        press(row(search.viewBinding.rvList, 0).findViewById(R.id.tvParent));
        ApplyOrgActivity apply = started();

        // Adding again appends one relationship row to the first, giving two.
        press(apply.viewBinding.llAddAgain);

        assertEquals(2, apply.viewBinding.rvRelationship.getAdapter().getItemCount());
    }

    @Test
    public void aParentAppliesWithTheChildsNameAndIdAndTheAdminApprovesFromTheSystemMessageCard() {
        SearchOrgActivity search = OrgSession.searchOrg("xinyonghu", "Guest@2024", "实验");
        press(row(search.viewBinding.rvList, 0).findViewById(R.id.tvParent));
        ApplyOrgActivity apply = started();
        type((EditText) row(apply.viewBinding.rvRelationship, 0).findViewById(R.id.etIdCard), "370102201801150039");
        type((EditText) row(apply.viewBinding.rvRelationship, 0).findViewById(R.id.etName), "刘小刚");
        // The ID number is typed before the name, and the wait requires the first child entry to
        // get a childId before the form goes on.
        waitFor(() -> apply.children.get(0).getChildId() != null);
        press(row(apply.viewBinding.rvRelationship, 0).findViewById(R.id.tvRelationship));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm)); // 父子
        apply.viewBinding.etReason.setText("孩子在一年级");
        press(apply.viewBinding.btnConfirm);
        waitFor(apply::isFinishing);
        assertTrue(started() instanceof ApplyOrgSuccessActivity);

        // endProcess ends the applicant's app process, so the admin logs in afresh in the same
        // JVM.
        AppHost.endProcess();
        AppHost.login("admin", "Admin@2024");
        // The system messages are opened as a C2C chat with the usersystemmessage id, and
        // started() must return SystemMessageActivity.
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("usersystemmessage"), null);
        SystemMessageActivity system = started();
        RecyclerView messages = system.getChatLayout().getMessageLayout();
        waitFor(() -> messages.getAdapter().getItemCount() == 3); // a header, the seed's application, then this one
        // The first button on the third card (index 2) opens the handling screen for this
        // application.
        press(((RecyclerView) row(messages, 2).findViewById(R.id.rvButton)).getChildAt(0));
        HandleAddGroupInfoActivity request = started();
        // Waiting for the applicant's nickname makes sure the request details have loaded before
        // agreeing.
        waitFor(() -> "周新".contentEquals(request.viewBinding.tvNickname.getText()));
        press(request.viewBinding.btnAgree);
        waitFor(request::isFinishing);
        // The toast is read only after the screen finishes, so it is the one the agreement
        // produced.
        assertEquals("成功加入组织", AppHost.toast());
    }

    @Test
    public void theHeadTeacherApprovesTheStudentAParentAddedFromTheCardAndTheClassListsIt() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("usersystemmessage"), null);
        SystemMessageActivity system = started();
        RecyclerView messages = system.getChatLayout().getMessageLayout();
        waitFor(() -> messages.getAdapter().getItemCount() == 3); // a header, the seed's friend request, then the student's card
        press(((RecyclerView) row(messages, 2).findViewById(R.id.rvButton)).getChildAt(0));
        ParentAddStudentActivity request = started();
        waitFor(() -> request.viewBinding.rvPersonInfoList.getAdapter() != null);
        // Before approval the button bar is visible. Afterwards the audit-status icon appears and
        // the bar is gone, as the lines below check.
        assertEquals(View.VISIBLE, request.viewBinding.llButton.getVisibility());
        List<String> shown = new ArrayList<>();
        for (BaseInfoItemBean item : ((ParentAddStudentAdapter) request.viewBinding.rvPersonInfoList.getAdapter()).getData()) {
            shown.add(item.getName() + "：" + item.getValue());
        }
        // containsAll checks only these three entries, in any order, and the message prints the
        // whole list on failure.
        assertTrue(shown.toString(), shown.containsAll(List.of("性别：男", "年级班级：一年级1班", "亲属关系：父子")));

        press(request.viewBinding.btnAgree);
        waitFor(() -> request.viewBinding.ivAuditStatus.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, request.viewBinding.llButton.getVisibility());
        // Reopening the class structure now gives five top-level rows, with the approved student
        // last.
        assertEquals(List.of("王丽", "李强", "陈小明", "刘小红", "陈小亮"), names(classMembers(0, 5)));
    }
}
