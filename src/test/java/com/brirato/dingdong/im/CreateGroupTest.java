/*
 * Drives group creation through the app's screens as a signed-in teacher and checks the result in
 * the IM. Each test starts in chooseGroupType, which logs in, opens the type screen, waits for its
 * four rows and taps one. The test then follows the screens in the order the app starts them,
 * picking each one up with started() right after the step that asked for it. The class-group test
 * ends by reading the joined groups back from the IM SDK, while the lesson-preparation test only
 * checks the property screen's preset rows.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.select.PropertyAdapter;

import com.brirato.dingdong.im.creategroup.CreateGroupActivity;
import com.brirato.dingdong.im.creategroup.type.SelectGroupTypeActivity;
import com.brirato.dingdong.im.creategroup.type.SelectPLGroupPropertyActivity;
import com.brirato.dingdong.org.ui.ClassFrameStudentListActivity;
import com.brirato.dingdong.org.ui.MemberSelectorActivity;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import kotlin.Pair;

/** Create a group (type, name, members) through the backend, which makes the IM group. */
public class CreateGroupTest extends ImApp {
    @Test
    public void classGroupWithTeacherAndStudentPickedInTheClassListIsMadeInTheIm() {
        SelectGroupTypeActivity types = chooseGroupType(1);
        // The class row is tapped only once the screen holds its class data, so that the class
        // dialog has something to choose.
        until(() -> types.getClassData() != null);
        click(types.findViewById(android.R.id.content), R.id.clClass);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish)); // the first class: 一年级1班
        click(types.findViewById(android.R.id.content), R.id.btn_submit);
        // Picks up the create screen that the submit asked for; it must follow the submit, or the
        // next started intent would be missing.
        CreateGroupActivity create = started();
        ((EditText) create.findViewById(R.id.etName)).setText("一年级1班班级群");
        RecyclerView members = create.findViewById(R.id.rvGroupMember);
        // The member tiles come first and the add tile comes last, so the last child is the add
        // tile.
        tap(members.getChildAt(members.getChildCount() - 1)); // the add tile opens the member selector on the class list
        // The selector is built by hand from the intent the app asked for and is kept as a
        // controller, so that the class list's answer can be handed back to this same instance
        // below.
        ActivityController<MemberSelectorActivity> selector = Robolectric.buildActivity(MemberSelectorActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        // The selector starts the class list as it comes up, so the next started screen is the
        // class list.
        ClassFrameStudentListActivity classList = started();
        RecyclerView rows = classList.viewBinding.rvList;
        until(() -> rows.getAdapter().getItemCount() == 4); // 王丽, 李强, 陈小明, 刘小红
        // Picks adapter positions 1 and 2; the counter below then reads 2 of 3 chosen.
        for (int row : new int[]{1, 2}) {
            tapRow(() -> rows, row, 0);
        }
        assertEquals("已选：2/3人", classList.viewBinding.tvCount.getText().toString());
        tap(classList.viewBinding.vBottom.tvConfirm);
        // Confirming on the class list asks for the selector again, and that intent goes to the
        // existing selector through newIntent rather than building a second one.
        selector.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idle();
        // The create screen's menu text is the create action; the screen finishes once creation
        // has gone through.
        tap(create.getMenuTextView());
        until(create::isFinishing);

        List<V2TIMGroupInfo> groups = answer(cb -> V2TIMManager.getGroupManager().getJoinedGroupList(cb));
        // The new group is taken as the last one in the joined-group list.
        V2TIMGroupInfo made = groups.get(groups.size() - 1);
        assertEquals("一年级1班班级群", made.getGroupName());
        // groupType is stored as bytes in the custom info; a class group, picked as type row 1, is
        // stored as "0".
        assertEquals("0", new String(made.getCustomInfo().get("groupType")));
        // Expects the creating account u1002 and the two picked rows, in exactly this order.
        assertEquals(List.of("u1002", "u1003", "u3001"), ImServer.groupMembers(made.getGroupID()));
    }

    @Test
    public void lessonPreparationGroupOpensWithTheTeachersGradesChosen() {
        // Row 3 is the lesson-preparation type, the last of the four rows.
        SelectGroupTypeActivity types = chooseGroupType(3);
        click(types.findViewById(android.R.id.content), R.id.btn_submit);
        SelectPLGroupPropertyActivity property = started();
        RecyclerView rows = property.findViewById(R.id.rv);
        // The adapter is set only after the screen's load, so the wait checks for null before
        // counting the three property rows.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Row 1 holds the grades label, paired with the signed-in teacher's grades joined by 、.
        assertEquals(new Pair<>("年级", "一年级、二年级"), ((PropertyAdapter) rows.getAdapter()).getData().get(1));
    }

    /** wanglaoshi's group-type screen with the type of this row chosen (ordinary, class, home-school, lesson preparation). */
    private static SelectGroupTypeActivity chooseGroupType(int row) {
        login("wanglaoshi", "Teach@2024");
        SelectGroupTypeActivity types = open("/talk/selectGroupType");
        // the list is made once the screen's network call returns
        until(() -> types.findViewById(R.id.rvType) != null && ((RecyclerView) types.findViewById(R.id.rvType)).getChildCount() == 4);
        // row is an index into the laid-out children of the type list, 0 to 3 in the order of the
        // javadoc.
        tap(((RecyclerView) types.findViewById(R.id.rvType)).getChildAt(row));
        return types;
    }
}
