package com.brirato.dingdong.org;

import static com.brirato.dingdong.org.OrgSession.await;
import static com.brirato.dingdong.org.OrgSession.open;
import static com.brirato.dingdong.org.OrgSession.started;
import static com.brirato.dingdong.org.OrgSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.org.ui.ClassFrameAdapter;
import com.brirato.dingdong.org.ui.ClassFrameItem;
import com.brirato.dingdong.org.ui.ClassFrameStudentListActivity;
import com.brirato.dingdong.org.ui.ClassUIIntentBean;
import com.brirato.dingdong.org.ui.ClassesFrameClassListActivity;
import com.brirato.dingdong.org.ui.ClassesFrameGradeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** One test per contacts job, each started through the program's own route as its callers start it. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {

    private static List<String> names(List<ClassFrameItem> items) {
        List<String> names = new ArrayList<>();
        for (ClassFrameItem item : items) names.add(item.getName());
        return names;
    }

    @Test
    public void classStructureLeadsFromGradesToTheTeachersStudentsAndParentsOfAClass() {
        OrgSession.login("wanglaoshi", "Teach@2024");
        ClassesFrameGradeListActivity grades = open(ARouter.getInstance().build("/org/FRAMEWORK_GRADE_LIST")
                .withSerializable("CLASS_UI_BEAN", new ClassUIIntentBean("sch-1", "org-1", false, -1, false)));
        await(() -> grades.viewBinding.rvList.getAdapter().getItemCount() == 2);

        tap(grades.viewBinding.rvList, 0);
        ClassesFrameClassListActivity classes = started();
        await(() -> classes.viewBinding.rvList.getAdapter().getItemCount() == 1);
        tap(classes.viewBinding.rvList, 0);
        ClassFrameStudentListActivity members = started();
        ClassFrameAdapter rows = (ClassFrameAdapter) members.viewBinding.rvList.getAdapter();
        await(() -> rows.getData().size() == 4);

        assertEquals(List.of("王丽", "李强", "陈小明", "刘小红"), names(rows.getData()));
        assertEquals(List.of("语文", "班主任"), rows.getData().get(0).getIdentityDes());
        assertEquals(List.of("陈建国"), names(rows.getData().get(2).getNestingData()));
    }
}
