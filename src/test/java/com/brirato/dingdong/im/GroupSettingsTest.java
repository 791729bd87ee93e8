/*
 * Drives a group's settings and related screens as owner, admin or member, reaching them from the
 * group chat's menu through openSettings. Changes made on screen are then checked against the IM
 * state, read through the SDK with answer, or against what the settings list. Results from picker
 * screens are handed back by hand with receiveResult, because the pickers are built as separate
 * activities. Account switches go through login, and each screen is picked up with started() right
 * after the step that opened it.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.Constants;
import com.brirato.dingdong.im.group.GroupMemberIdentityBean;
import com.brirato.dingdong.im.group.MemberAdapter;
import com.brirato.dingdong.im.group.grouprole.GroupMemberRoleListActivity;
import com.brirato.dingdong.im.group.chat.GroupChatActivity;
import com.brirato.dingdong.im.group.info.GroupInfoActivity;
import com.brirato.dingdong.im.group.notice.GroupNoticeListActivity;
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectActivity;
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectAdapter;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Group settings (opened from the group chat's menu), group mute, group announcements. */
public class GroupSettingsTest extends ImApp {
    /**
     * Seeded group IDs: a class group, a home-school group and a staff group.
     */
    private static final String CLASS_GROUP = "@TGS#class-c-1-1-1";
    private static final String HOME_GROUP = "@TGS#home-c-1-1-1";
    private static final String STAFF_GROUP = "@TGS#staff-sch-1";

    @Test
    public void ownerDissolvesTheGroupThroughTheBackendAndItLeavesTheIm() {
        login("wanglaoshi", "Teach@2024");
        GroupInfoActivity settings = openSettings(CLASS_GROUP);
        // Dissolving asks for confirmation first; the screen finishes only after that
        // confirmation.
        click(settings.findViewById(android.R.id.content), R.id.btnDissolve);
        confirmDialog();
        until(settings::isFinishing);

        assertFalse(ImServer.hasGroup(CLASS_GROUP));
        // After dissolving, the app next asks for the main screen.
        assertEquals(Main_MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownerMutesEveryoneThroughTheBackendAndAParentCanNoLongerWrite() {
        Activity mute = ownersMuteScreen();
        CompoundButton all = mute.findViewById(R.id.switchShutUpAllMember);
        // Advances the main clock by 600 ms, the same wait tap() makes before a click, because the
        // switch below is set directly rather than through tap().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        all.setChecked(true);
        // Waits for the IM group to report all muted before waiting for the toast.
        until(() -> groupInfo(HOME_GROUP).isAllMuted());
        until(() -> "禁言成功".equals(AppHost.toast())); // the backend answers after it has muted the IM group

        login("chenjiazhang", "Parent@2024");
        Activity chat = openChat(HOME_GROUP);
        TextView muted = chat.findViewById(R.id.tvMute);
        until(muted::isShown);
        assertEquals("全员禁言", muted.getText().toString());
    }

    @Test
    public void aMemberMutedFromTheAppIsListedWithTheTimeLeftAndUnmutedThere() {
        Activity mute = ownersMuteScreen();
        RecyclerView muted = mute.findViewById(R.id.rvShutUpStaffList);
        until(() -> muted.getAdapter() != null);
        click(mute.findViewById(android.R.id.content), R.id.llAddShutUp);
        // Builds the picker's result by hand: one member, u2001, and a mute time of 3600 seconds.
        GroupMemberInfo father = new GroupMemberInfo();
        father.setAccount("u2001");
        GroupInfo picked = new GroupInfo();
        picked.setMemberDetails(List.of(father));
        // Delivers that result to the mute screen as if the picker launched by the add row had
        // returned it.
        shadowOf(mute).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(Constants.IntentKey.ACTIVITY_RESULT, picked).putExtra("INTENT_KEY_TIME", 3600L));
        until(() -> muted.getAdapter().getItemCount() == 1 && muted.getChildCount() == 1);
        String left = ((TextView) muted.getChildAt(0).findViewById(R.id.tvMemberTime)).getText().toString();
        // 3600 seconds show as 60 minutes, or as 59 if the remaining time rounds down once some
        // time has passed.
        assertTrue(left, left.matches("约剩余(59|60)分钟"));

        // Unmuting asks for confirmation, and the row then leaves the list.
        tap(muted.getChildAt(0).findViewById(R.id.tvRemoveFromShutUp));
        confirmDialog();
        until(() -> muted.getAdapter().getItemCount() == 0);
    }

    @Test
    public void memberReadsTheUnreadAnnouncementFromTheChatBanner() {
        login("lilaoshi", "Teach@2024");
        Activity chat = openChat(HOME_GROUP);
        TextView banner = chat.findViewById(R.id.tvNotice);
        until(banner::isShown);
        assertEquals("请家长每天检查孩子的作业。", banner.getText().toString());
        // Marks the announcement as read from the banner's read action.
        click(chat.findViewById(android.R.id.content), R.id.tvNoticeRead);
        until(() -> !banner.isShown()); // the backend has the read: the chat closes the banner, the way into the detail below
        tap(banner);

        Activity detail = started();
        TextView readers = detail.findViewById(R.id.tvRead);
        until(() -> readers.getText().length() > 0);
        assertEquals("3人已读", readers.getText().toString());
    }

    @Test
    public void aFailedLoadOfMoreAnnouncementsLeavesTheListAsItWas() {
        login("lilaoshi", "Teach@2024");
        GroupInfoActivity settings = openSettings(HOME_GROUP);
        click(settings.findViewById(android.R.id.content), R.id.clNotice);
        GroupNoticeListActivity notices = started();
        // The first page holds one announcement.
        until(() -> notices.getNoticeList().size() == 1);
        // Removes the signed-in member u1003 from the group on the server, so the next page
        // request fails.
        ImServer.removeGroupMembers(HOME_GROUP, "u1002", List.of("u1003")); // the backend refuses him the next page
        notices.viewBinding.srRefresh.autoLoadMore();
        // Waits until the page counter shows 2 and no HTTP call is still running, so the failed
        // request has fully come back.
        until(() -> notices.getPage() == 2 && NetWorkRequest.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0);
        // The list keeps its single announcement after the failed load.
        assertEquals(1, notices.getNoticeList().size());
    }

    @Test
    public void ownerSetsATeacherAsAdminInThePickerAndRemovesHimAgain() {
        login("wanglaoshi", "Teach@2024");
        GroupInfoActivity settings = openSettings(HOME_GROUP);
        // In the owner-and-admins row, position 0 is the owner and position 1 is the add tile.
        tapRow(() -> adminTiles(settings), 1, 0); // the owner's + tile
        GroupMemberSelectActivity picker = started();
        RecyclerView members = picker.findViewById(R.id.tvMemberSelect);
        List<String> accounts = new ArrayList<>();
        // The member's position is looked up by account rather than assumed, because it depends on
        // the order of the list.
        for (GroupMemberInfo m : ((GroupMemberSelectAdapter) members.getAdapter()).getData()) accounts.add(m.getAccount());
        tapRow(() -> members, accounts.indexOf("u1003"), 0);
        assertEquals("已选择:1人", ((TextView) picker.findViewById(R.id.tvCount)).getText().toString());
        click(picker.findViewById(android.R.id.content), R.id.tvConfirm);
        // The picker's result intent is handed back to the settings screen by hand.
        shadowOf(settings).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Waits for the IM role first and then for the settings tile, which the screen refreshes
        // after the change.
        until(() -> role("u1003") == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
        until(() -> ((MemberAdapter) adminTiles(settings).getAdapter()).getItem(1).getAccount().equals("u1003"));

        // The delete mark must be visible on an admin tile before it is tapped.
        View remove = adminTiles(settings).getChildAt(1).findViewById(R.id.ivDelete);
        assertEquals(View.VISIBLE, remove.getVisibility());
        tapRow(() -> adminTiles(settings), 1, R.id.ivDelete);
        confirmDialog();
        // After confirming, the member falls back to the ordinary role.
        until(() -> role("u1003") == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
    }

    @Test
    public void theAdminPickerOpensWithTheGroupsAdminCounted() {
        login("wanglaoshi", "Teach@2024");
        GroupInfoActivity settings = openSettings(CLASS_GROUP);
        tapRow(() -> adminTiles(settings), 2, 0); // the + tile, after the owner and the admin 李强
        GroupMemberSelectActivity picker = started();
        RecyclerView members = picker.findViewById(R.id.tvMemberSelect);
        until(() -> members.getAdapter().getItemCount() > 0);
        // The picker opens with the group's existing admin already counted as chosen, so
        // confirming is possible at once.
        assertEquals("已选择:1人", ((TextView) picker.findViewById(R.id.tvCount)).getText().toString());
        assertTrue(picker.findViewById(R.id.tvConfirm).isClickable());
    }

    @Test
    public void aMemberTheOwnerRemovesOrWhoQuitsIsNoLongerListedInTheSettings() {
        login("admin", "Admin@2024");
        GroupInfoActivity settings = openSettings(STAFF_GROUP);
        tapRow(() -> tiles(settings, 1), 3, 0); // the 群成员 row's − tile, after 王丽, 李强 and 赵敏
        GroupMemberRoleListActivity picker = started();
        List<String> accounts = new ArrayList<>();
        // Finds u1004's position from the picker's data, so the tap does not depend on the order
        // of the list.
        for (GroupMemberInfo m : picker.memberAdapter.getData()) accounts.add(m.getAccount());
        tapRow(() -> picker.viewBinding.tvMemberSelect, accounts.indexOf("u1004"), 0);
        // The menu text removes the chosen member after the confirmation below.
        tap(picker.getMenuTextView());
        confirmDialog();
        shadowOf(settings).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Waits for u1003 to be listed too, so the list has reloaded before u1004's absence
        // counts.
        until(() -> listed(settings).contains("u1003") && !listed(settings).contains("u1004"));

        login("lilaoshi", "Teach@2024");
        GroupInfoActivity quitting = openSettings(HOME_GROUP);
        // Quitting also asks for confirmation, and the screen finishes after it.
        click(quitting.findViewById(android.R.id.content), R.id.btnQuit);
        confirmDialog();
        until(quitting::isFinishing);
        login("wanglaoshi", "Teach@2024");
        GroupInfoActivity owners = openSettings(HOME_GROUP);
        // Waiting for u2001 makes sure that the owner's list has loaded before u1003's absence is
        // checked.
        until(() -> listed(owners).contains("u2001"));
        assertFalse(listed(owners).contains("u1003"));
    }

    /** The accounts the settings list in their member rows. */
    private static List<String> listed(GroupInfoActivity settings) {
        List<String> accounts = new ArrayList<>();
        // Each row holds a group of members; the accounts are flattened in row order.
        for (GroupMemberIdentityBean row : settings.getAdapter().getData()) {
            for (GroupMemberInfo m : row.getList()) accounts.add(m.getAccount());
        }
        return accounts;
    }

    /** The home-school group's mute screen, opened by its owner from the group settings. */
    private Activity ownersMuteScreen() {
        login("wanglaoshi", "Teach@2024");
        GroupInfoActivity settings = openSettings(HOME_GROUP);
        click(settings.findViewById(android.R.id.content), R.id.llShutUp);
        return started();
    }

    /** The owner-and-admins row's tiles. */
    private static RecyclerView adminTiles(GroupInfoActivity settings) {
        return tiles(settings, 0);
    }

    /** The tiles of a member row (0 the owner and admins). */
    private static RecyclerView tiles(GroupInfoActivity settings, int row) {
        // Each outer row of the member list holds its own inner list of tiles; the outer list is
        // laid out first so that the row exists.
        return AppHost.laidOut(settings.findViewById(R.id.rvMember)).getChildAt(row).findViewById(R.id.rvMember);
    }

    private static int role(String userId) {
        // Queries the home-school group only, and takes the first result for the one asked member.
        List<V2TIMGroupMemberFullInfo> found = answer(cb -> V2TIMManager.getGroupManager().getGroupMembersInfo(HOME_GROUP, List.of(userId), cb));
        return found.get(0).getRole();
    }

    private static Activity openChat(String group) {
        ARouter.getInstance().build("/talk/groupChat")
                .withSerializable("CHAT_BEAN_KEY", GroupChatActivity.Companion.buildGroupChatInfo(group, null)).navigation();
        return started();
    }

    private static GroupInfoActivity openSettings(String group) {
        Activity chat = openChat(group);
        // The chat's menu icon opens the group settings.
        click(chat.findViewById(android.R.id.content), R.id.iv_menu);
        GroupInfoActivity settings = started();
        // Waits for both the app's group info and the IM group info, since the settings use both.
        until(() -> settings.getInfoByDd() != null && settings.getGroupInfo() != null);
        return settings;
    }

    private static V2TIMGroupInfo groupInfo(String id) {
        // One ID is asked for, so the first result is that group.
        List<V2TIMGroupInfoResult> found = answer(cb -> V2TIMManager.getGroupManager().getGroupsInfo(List.of(id), cb));
        return found.get(0).getGroupInfo();
    }
}
