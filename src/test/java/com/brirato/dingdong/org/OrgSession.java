package com.brirato.dingdong.org;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.org.presenter.ClassesFramePresenterImpl2;
import com.brirato.dingdong.org.ui.DeptFrameActivity;
import com.brirato.dingdong.org.ui.MemberSelectorActivity;
import com.brirato.dingdong.org.ui.SearchOrgActivity;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_base.utils.FastClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The contacts screens' tests start here: a user logged in on a fresh process (the shared host),
 * the program's routes run to the screen they start, and a user's taps and typing.
 */
final class OrgSession {

    private OrgSession() {
    }

    static void login(String account, String password) {
        AppHost.startServer();
        AppHost.newProcess();
        ClassesFramePresenterImpl2.Companion.setDataSourceCache(null); // the class cache of a new process is empty
        forgetTaps();
        AppHost.login(account, password);
    }

    /** Each test's clock starts again, so taps remembered from another test are forgotten (a new process). */
    static void forgetTaps() {
        try {
            for (String name : new String[]{"lastClicks", "lastViewClicks"}) {
                Field clicks = FastClickUtil.class.getDeclaredField(name);
                clicks.setAccessible(true);
                ((Map<?, ?>) clicks.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Navigates the route as the program does and brings up the screen it starts. */
    static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** Brings up the screen the program started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            screens.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the intent the program started last to this running singleTask screen. */
    static void deliverTo(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        screens.get(screen).newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user logged in on the join-an-organization search, with this word searched and its one school found. */
    static SearchOrgActivity searchOrg(String account, String password, String word) {
        login(account, password);
        SearchOrgActivity search = open(ARouter.getInstance().build("/org/searchJoinOrg"));
        type(search.viewBinding.etSearch, word);
        AppHost.waitFor(() -> search.adapter.getData().size() == 1);
        return search;
    }

    /** The picker's first school opened on its top departments (three in the seed). */
    static DeptFrameActivity schoolDepartments(MemberSelectorActivity picker) {
        AppHost.waitFor(() -> picker.getFragment().viewBinding.rvSchoolList.getAdapter() != null);
        tap(row(picker.getFragment().viewBinding.rvSchoolList, 0).findViewById(R.id.rvStretch), 0);
        DeptFrameActivity top = started();
        AppHost.waitFor(() -> top.viewBinding.rvList.getAdapter().getItemCount() == 3);
        return top;
    }

    /** The row at this position, laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        return AppHost.laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at this position as a user would. */
    static void tap(RecyclerView list, int position) {
        press(row(list, position));
    }

    /** Taps the view, then lets a user's pause between taps go by. */
    static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Types the text, then lets the pause go by after which the screen acts on it. */
    static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
