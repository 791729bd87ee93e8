package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.select.PropertyAdapter;

import com.brirato.dingdong.biz_org.bean.PersonBean;
import com.brirato.dingdong.im.creategroup.CreateGroupActivity;
import com.brirato.dingdong.im.creategroup.type.SelectGroupTypeActivity;
import com.brirato.dingdong.im.creategroup.type.SelectPLGroupPropertyActivity;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** J25: create a group (type, name, members) through the backend, which makes the IM group. */
public class CreateGroupTest extends ImApp {
    @Test
    public void ordinaryGroupWithAPickedMemberIsMadeInTheIm() {
        login("wanglaoshi", "Teach@2024");
        SelectGroupTypeActivity types = open("/talk/selectGroupType");
        RecyclerView typeList = types.findViewById(R.id.rvType);
        until(() -> typeList.getChildCount() == 4); // ordinary, class, home-school, lesson preparation
        tap(typeList.getChildAt(0));
        click(types.findViewById(android.R.id.content), R.id.btn_submit);
        CreateGroupActivity create = started();
        ((EditText) create.findViewById(R.id.etName)).setText("教研小组");
        RecyclerView members = create.findViewById(R.id.rvGroupMember);
        tap(members.getChildAt(members.getChildCount() - 1)); // the add tile opens the org's member selector
        PersonBean li = new PersonBean();
        li.setId("u1003");
        li.setName("李强");
        RxBus.getDefault().post(new EventMessage<>(400000,
                Map.<String, Serializable>of("RESULT_MEMBERS", new ArrayList<>(List.of(li)), "RESULT_IS_SELECTED_ALL", false)));
        idle();
        tap(create.getMenuTextView());
        until(create::isFinishing);

        List<V2TIMGroupInfo> groups = answer(cb -> V2TIMManager.getGroupManager().getJoinedGroupList(cb));
        V2TIMGroupInfo made = groups.get(groups.size() - 1);
        assertEquals("教研小组", made.getGroupName());
        assertEquals("3", new String(made.getCustomInfo().get("groupType")));
        assertEquals(List.of("u1002", "u1003"), ImServer.groupMembers(made.getGroupID()));
    }

    @Test
    public void lessonPreparationGroupOpensWithTheTeachersGradesChosen() {
        login("wanglaoshi", "Teach@2024");
        SelectGroupTypeActivity types = open("/talk/selectGroupType");
        until(() -> types.findViewById(R.id.rvType) != null && ((RecyclerView) types.findViewById(R.id.rvType)).getChildCount() == 4);
        tap(((RecyclerView) types.findViewById(R.id.rvType)).getChildAt(3)); // lesson preparation
        click(types.findViewById(android.R.id.content), R.id.btn_submit);
        SelectPLGroupPropertyActivity property = started();
        RecyclerView rows = property.findViewById(R.id.rv);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertEquals(new Pair<>("年级", "一年级、二年级"), ((PropertyAdapter) rows.getAdapter()).getData().get(1));
    }
}
