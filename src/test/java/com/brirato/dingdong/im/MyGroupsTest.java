/*
 * Checks the joined-groups list reached by the /talk/groupMember route and the
 * /talk/SecondGroupMessage route for a logged-in user. The first test waits for the list, then for
 * exactly three rows, taps the first row and expects a group chat screen to start.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.im.group.chat.GroupChatActivity;
import com.brirato.dingdong.im.secondgroupinfo.SecondGroupMessageActivity;

import org.junit.Test;

/** My groups (from the contacts tab), the "second group" placeholder screen. */
public class MyGroupsTest extends ImApp {
    @Test
    public void myGroupsListsTheJoinedGroupsAndOpensOnesChat() {
        login("wanglaoshi", "Teach@2024");
        Activity groups = open("/talk/groupMember");
        until(() -> groups.findViewById(R.id.contact_member_list) != null);
        RecyclerView list = groups.findViewById(R.id.contact_member_list);
        // The row count is waited for separately from the view itself, so a list that is present
        // but still empty does not pass.
        until(() -> list.getChildCount() == 3);
        click(list.getChildAt(0), R.id.selectable_contact_item);

        GroupChatActivity chat = started();
        // The chat opened from the row must carry a group id that starts with "@TGS#", not a user
        // id.
        assertTrue(chat.getChatLayout().getChatInfo().getId().startsWith("@TGS#"));
    }

    @Test
    public void secondGroupRouteOpensItsScreen() {
        login("wanglaoshi", "Teach@2024");
        assertEquals(SecondGroupMessageActivity.class, open("/talk/SecondGroupMessage").getClass());
    }
}
