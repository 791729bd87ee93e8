/*
 * Group-chat behaviour checked across accounts on seeded groups: an owner revoking a member's
 * message, the read list of a sent message, and a teacher looking up a parent's children from a
 * long press on the parent's avatar. The chat is opened through the /talk/groupChat route with a
 * built chat-info object and picked up with started(). Read state comes from switching accounts
 * with login and opening the same chat again in between.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.im.group.chat.GroupChatActivity;
import com.brirato.dingdong.im.read.ReadOverviewFragment;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import org.junit.Test;

import ui.group.member.grid.GroupMemberGridAdapter;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Group chat, read receipts, a parent's children. */
public class GroupChatTest extends ImApp {
    /**
     * Seeded group IDs: a class group and a home-school group.
     */
    private static final String CLASS_GROUP = "@TGS#class-c-1-1-1";
    private static final String HOME_GROUP = "@TGS#home-c-1-1-1";

    @Test
    public void ownerSendsAndRevokesAMembersMessageThroughTheBackend() {
        ImApp.login("wanglaoshi", "Teach@2024");
        // The member's message is put on the server before the chat opens, so it arrives as part
        // of the history.
        ImServer.sendText("u3001", null, CLASS_GROUP, "不当言论");
        ARouter.getInstance().build("/talk/groupChat")
                .withSerializable("CHAT_BEAN_KEY", GroupChatActivity.Companion.buildGroupChatInfo(CLASS_GROUP, "一年级1班班级群")).navigation();
        GroupChatActivity chat = ImApp.started();
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("明早八点到校");
        ImApp.click(chat.getChatLayout(), R.id.send_btn);
        // Checks only the last two entries, since the seeded history may hold earlier messages.
        List<String> shown = ImApp.shown(chat.getChatLayout());
        assertEquals(List.of("不当言论", "明早八点到校"), shown.subList(shown.size() - 2, shown.size()));

        MessageLayout messages = chat.getChatLayout().getMessageLayout();
        // Adapter position shown.size() - 1 is the member's message, which sits second-to-last in
        // the data list; the wait below reads that data index.
        messages.findViewHolderForAdapterPosition(shown.size() - 1).itemView.findViewById(R.id.msg_body_tv).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem revoke = null;
        // Finds the revoke entry by its title rather than by its position; if no entry matches,
        // revoke stays null.
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if ("撤回".equals(menu.getMenu().getItem(i).getTitle().toString())) revoke = menu.getMenu().getItem(i);
        }
        // The popup is not shown on screen here, so the click listener is called directly with the
        // chosen item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(revoke);
        // The revoked message is replaced in the same slot by the revoke tip.
        ImApp.until(() -> ImApp.shown(chat.getChatLayout()).get(shown.size() - 2).equals("管理员撤回了一条消息"));
    }

    @Test
    public void readListShowsTheMemberWhoOpenedTheChat() {
        login("wanglaoshi", "Teach@2024");
        GroupChatActivity chat = openGroupChat();
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("明天交作业");
        click(chat.getChatLayout(), R.id.send_btn);
        // The second teacher opening the chat is what marks the message as read for that account.
        login("lilaoshi", "Teach@2024");
        openGroupChat();
        login("wanglaoshi", "Teach@2024");
        chat = openGroupChat();
        MessageLayout messages = chat.getChatLayout().getMessageLayout();
        // The last adapter item is the owner's own message, sent first.
        View mine = messages.getLayoutManager().findViewByPosition(messages.getAdapter().getItemCount() - 1);
        // Two members have not read it, so the count text reads 2.
        assertEquals("2人未读", ((TextView) mine.findViewById(R.id.tvReadNum)).getText().toString());
        click(mine, R.id.tvReadNum);

        ReadOverviewFragment overview = null;
        // Looks for the read-overview fragment by type among the screen's fragments; the last
        // match wins.
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReadOverviewFragment) overview = (ReadOverviewFragment) f;
        }
        // The list inside the view pager is the one that should hold the one reader, u1003, the
        // second teacher.
        RecyclerView read = overview.requireView().findViewById(R.id.viewpager).findViewById(R.id.rv);
        until(() -> read.getAdapter() != null && read.getAdapter().getItemCount() == 1);
        assertEquals("u1003", ((GroupMemberGridAdapter) read.getAdapter()).getItem(0).getAccount());
    }

    @Test
    public void teacherLongPressesAParentAndSeesTheirChildren() {
        login("chenjiazhang", "Parent@2024");
        // The parent writes first, so that his message is the last one when the teacher opens the
        // chat.
        GroupChatActivity chat = openGroupChat(HOME_GROUP);
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("王老师好");
        click(chat.getChatLayout(), R.id.send_btn);
        login("wanglaoshi", "Teach@2024");
        chat = openGroupChat(HOME_GROUP);
        MessageLayout messages = chat.getChatLayout().getMessageLayout();
        messages.getLayoutManager().findViewByPosition(messages.getAdapter().getItemCount() - 1)
                .findViewById(R.id.left_user_icon_view).performLongClick();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        tap(menu.getChildAt(1)); // 看TA的孩子

        Activity children = started();
        until(() -> ((TextView) children.findViewById(R.id.tvParentName)).getText().length() > 0);
        assertEquals("陈建国 (家长)", ((TextView) children.findViewById(R.id.tvParentName)).getText().toString());
        RecyclerView rows = children.findViewById(R.id.rvChildren);
        // The adapter count is checked first, and then the wait is for the row to be laid out
        // before its text is read.
        assertEquals(1, rows.getAdapter().getItemCount());
        until(() -> rows.getChildCount() == 1);
        assertEquals("父子", ((TextView) rows.getChildAt(0).findViewById(R.id.tvIdentity)).getText().toString());
    }

    private static GroupChatActivity openGroupChat() {
        // Defaults to the class group.
        return openGroupChat(CLASS_GROUP);
    }

    private static GroupChatActivity openGroupChat(String group) {
        ARouter.getInstance().build("/talk/groupChat")
                .withSerializable("CHAT_BEAN_KEY", GroupChatActivity.Companion.buildGroupChatInfo(group, null)).navigation();
        return started();
    }
}
