/*
 * Shares a PDF into the app with ACTION_SEND and follows it to delivery. The test writes a small
 * file, checks that the intent resolves to ShareActivity, starts that activity and expects it to
 * open the contact target selector. It then feeds back a selector result naming one ContactTarget,
 * waits for the share screen to finish, and reads u1003's latest one-to-one message to confirm it
 * is a file with the same name.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brirato.dingdong.biz_im.presenter.ContactTarget;
import com.brirato.dingdong.im.share.ShareActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A file shared from another app (ACTION_SEND) goes to the targets picked in the contact selector. */
public class ShareTest extends ImApp {
    /**
     * The rule gives each test a new folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sharedFileIsSentToThePickedContact() throws Exception {
        login("wanglaoshi", "Teach@2024");
        File plan = folder.newFile("教案.pdf");
        // Only the four-byte "%PDF" header is written, which is enough for a file with the PDF
        // type to exist.
        Files.write(plan.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(plan));
        // This checks the manifest's intent filter: ACTION_SEND with the application/pdf type must
        // resolve to ShareActivity.
        assertEquals(ShareActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0).activityInfo.name);
        Activity share = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        // Advancing the main looper clock by one second runs work posted with a delay; idle() then
        // drains anything that this work queued.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        idle();

        Intent selector = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.brirato.dingdong.org.ui.ContactTargetSelectorActivity2", selector.getComponent().getClassName());
        // DATA_RESULT holds an ArrayList of ContactTarget, the form the selector returns.
        Intent picked = new Intent().putExtra("DATA_RESULT", new ArrayList<>(List.of(new ContactTarget("u1003", 101, "李强", null))));
        // The result is delivered against the selector intent, so it reaches the request that
        // started the selector.
        shadowOf(share).receiveResult(selector, Activity.RESULT_OK, picked);
        until(share::isFinishing);

        // A count of 1 fetches only the newest message in the u1003 conversation.
        List<V2TIMMessage> sent = answer(cb -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("u1003", 1, null, cb));
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, sent.get(0).getElemType());
        assertEquals("教案.pdf", sent.get(0).getFileElem().getFileName());
    }
}
