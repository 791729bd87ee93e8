package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.im.group.chat.GroupChatActivity;
import com.brirato.dingdong.im.group.info.GroupInfoActivity;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.tencent.imsdk.stub.ImServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** J26: group settings, opened from the group chat's menu. */
public class GroupSettingsTest extends ImApp {
    private static final String CLASS_GROUP = "@TGS#class-c-1-1-1";

    @Test
    public void ownerDissolvesTheGroupThroughTheBackendAndItLeavesTheIm() {
        login("wanglaoshi", "Teach@2024");
        ARouter.getInstance().build("/talk/groupChat")
                .withSerializable("CHAT_BEAN_KEY", GroupChatActivity.Companion.buildGroupChatInfo(CLASS_GROUP, "一年级1班班级群")).navigation();
        Activity chat = started();
        click(chat.findViewById(android.R.id.content), R.id.iv_menu);
        GroupInfoActivity settings = started();
        until(() -> settings.getInfoByDd() != null && settings.getGroupInfo() != null);
        click(settings.findViewById(android.R.id.content), R.id.btnDissolve);
                confirmDialog();
        until(settings::isFinishing);

        assertFalse(ImServer.hasGroup(CLASS_GROUP));
        assertEquals(Main_MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
