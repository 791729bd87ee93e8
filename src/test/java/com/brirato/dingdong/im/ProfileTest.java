/*
 * Exercises screens reached from another user's profile: the remark editor, the complaint flow and
 * the chat details page. Profile rows are found by the "what" code of their IMUserPaneInfoBean
 * through row(), and reportForm() walks from the profile through the reasons list to the form.
 * Each test then checks IM SDK state (the friend list, the pinned flag) or what the app shows next
 * (a toast, the photo counter, the next started activity).
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz_im.bean.IMUserPaneInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.taltatia.dingdong.host.AppHost;
import com.tencent.imsdk.stub.ImServer;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A person's profile and remark, reporting a user, the details of a chat with them. */
public class ProfileTest extends ImApp {
    @Test
    public void remarkSetOnTheProfileReachesTheImFriendList() {
        login("wanglaoshi", "Teach@2024");
        Activity profile = openProfile("u1003");
        RecyclerView rows = profile.findViewById(R.id.rvUserBaseInfo);
        // row(rows, 11) stays null until the adapter holds a bean with what 11 and that row is
        // laid out.
        until(() -> row(rows, 11) != null); // the remark row, shown for friends
        tap(row(rows, 11));
        Activity remark = started();
        ((EditText) remark.findViewById(R.id.etFriendRemark)).setText("数学李老师");
        click(remark.findViewById(android.R.id.content), R.id.btnApply);
        // Waiting for the remark screen to finish ensures the apply step has completed before the
        // friend list is queried.
        until(remark::isFinishing);

        // answer turns the callback-style getFriendList into a returned list so it can be checked
        // inline.
        List<V2TIMFriendInfo> friends = answer(cb -> V2TIMManager.getFriendshipManager().getFriendList(cb));
        String shown = null;
        // If several entries matched, the last would win; if u1003 is not a friend, shown stays
        // null and the assertion fails.
        for (V2TIMFriendInfo f : friends) if (f.getUserID().equals("u1003")) shown = f.getFriendRemark();
        assertEquals("数学李老师", shown);
    }

    @Test
    public void reportWithAReasonAndAPhotoEndsOnTheDonePage() {
        login("wanglaoshi", "Teach@2024");
        Activity fillIn = reportForm("u1003");
        click(fillIn.findViewById(android.R.id.content), R.id.btnConfirm);
        // Confirming with no photo must stop on this toast; the form needs at least one photo
        // before it submits.
        assertEquals(fillIn.getString(R.string.please_upload_at_least_one_photo), AppHost.toast());

        RecyclerView images = fillIn.findViewById(R.id.rvImages);
        tap(images.getChildAt(0)); // the add tile opens the photo picker
        LocalMedia photo = new LocalMedia();
        photo.setPath("/sdcard/DCIM/evidence.jpg");
        // This calls the picker's static result listener directly instead of running a picker, so
        // it relies on the tap above having opened one for this form.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(photo))); // the picker's answer
        click(fillIn.findViewById(android.R.id.content), R.id.btnConfirm);
        // Success is the next started activity being named ComplainSucActivity.
        until(() -> "ComplainSucActivity".equals(nextStartedName()));
    }

    @Test
    public void aReportPhotoDeletedAtTheLimitLeavesTheCountOfThePhotosHeld() {
        login("wanglaoshi", "Teach@2024");
        Activity fillIn = reportForm("u1003");
        RecyclerView images = fillIn.findViewById(R.id.rvImages);
        tap(images.getChildAt(0)); // the add tile opens the photo picker
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            LocalMedia photo = new LocalMedia();
            photo.setPath("/sdcard/DCIM/" + name + ".jpg");
            photos.add(photo);
        }
        // Three photos reach the limit, so the counter reads 3/3 and the add tile is no longer
        // shown.
        PictureSelectionConfig.listener.onResult(photos); // three photos: the limit, and the add tile goes
        TextView count = fillIn.findViewById(R.id.tvImageCountValue);
        assertEquals("3/3", count.getText().toString());

        // laidOut re-lays the list after the data change so child 0 is a photo tile; deleting it
        // must bring the counter down to 2/3, counting the photos held rather than the tiles.
        tap(AppHost.laidOut(images).getChildAt(0).findViewById(R.id.ivDelete));
        assertEquals("2/3", count.getText().toString());
    }

    @Test
    public void chatDetailsOfAPinnedChatShowItPinned() {
        login("wanglaoshi", "Teach@2024");
        ImServer.sendText("u1003", "u1002", null, "在吗");
        // Pinning happens before loadConversation so the list it loads already carries the pinned
        // flag.
        V2TIMManager.getConversationManager().pinConversation("c2c_u1003", true, null);
        ConversationManagerKit.getInstance().loadConversation(null); // as the message tab loads its list
        ChatInfo chat = new ChatInfo();
        chat.setId("u1003");
        ARouter.getInstance().build("/talk/USER_DETAIL").withSerializable("CHAT_BEAN_ID", chat).navigation();
        Activity details = started();
        // Reading swTop before the name appears could see the switch's unchecked default, because
        // the switches are set only after the name.
        until(() -> ((TextView) details.findViewById(R.id.tvName)).getText().length() > 0); // the switches are set right after
        assertTrue(((CompoundButton) details.findViewById(R.id.swTop)).isChecked());
    }

    /** The report form for this user, reached from their profile's complain button and the first reason. */
    private static Activity reportForm(String id) {
        Activity profile = openProfile(id);
        until(() -> profile.findViewById(R.id.btnCancel).isShown()); // the complain button
        click(profile.findViewById(android.R.id.content), R.id.btnCancel);
        Activity reasons = started();
        RecyclerView list = reasons.findViewById(R.id.rvReason);
        until(() -> list.getChildCount() > 0);
        // The first reason in the list is chosen; the form is the activity started by that tap.
        tap(list.getChildAt(0));
        return started();
    }

    private static Activity openProfile(String id) {
        // The profile is opened by route with the user id in the "ID" extra.
        ARouter.getInstance().build("/talk/friendProfile").withString("ID", id).navigation();
        return started();
    }

    /**
     * Scans the adapter items for the first bean whose what code matches and returns that row's
     * view. It returns null when no item matches or when the matching position is not laid out,
     * since findViewByPosition gives null then.
     */
    private static View row(RecyclerView rows, int what) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((IMUserPaneInfoBean) adapter.getItem(i)).getWhat() == what) return rows.getLayoutManager().findViewByPosition(i);
        }
        return null;
    }
}
