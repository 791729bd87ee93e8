/*
 * Opens the notice list by ARouter with CHAT_BEAN_ID set to "schoolmessage", waits until the
 * adapter is set and has rows, and checks three notices with the newest title first. It then taps
 * the detail button of the first row and reads the web URL from the activity that tap started.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltatia.library_net.network.bean.Record;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The school messages list (notices), each opening its detail page. */
public class NoticesTest extends ImApp {
    @Test
    public void noticesOfMySchoolListNewestFirstAndOpenTheirDetail() {
        login("wanglaoshi", "Teach@2024");
        ARouter.getInstance().build("/talk/Notice").withString("CHAT_BEAN_ID", "schoolmessage").navigation();
        Activity notices = started();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // Both conditions are needed: the adapter is attached only once data loads, and a non-null
        // adapter can still have no laid-out children.
        until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(3, adapter.getData().size());
        assertEquals("家长会安排", ((Record) adapter.getItem(0)).getTitle());

        click(list.getLayoutManager().findViewByPosition(0), R.id.tv_detail);
        // The detail page is read from the next started intent rather than from a running
        // activity; its URL must name the first notice, n-3.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(detail.getStringExtra("INTENT_PLUGIN_WEB_URL").contains("id=n-3"));
    }
}
