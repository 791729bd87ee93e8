/*
 * Drives the app's launch path from end to end under Robolectric and prints the visible text of
 * each screen. It starts StubServer, resets the process state through AppHost, and opens the
 * welcome screen from the package's launch intent. It then accepts the privacy dialog, skips the
 * guide, fills and submits the login form, and visits each of the three main tabs. Each hand-over
 * goes through next(). Robolectric only records the activities a screen starts, so next() polls
 * for the recorded intent and builds that activity itself.
 */
package com.taltatia.dingdong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brirato.dingdong.main.ui.LoginPrivacyDialog;
import com.brirato.dingdong.main.ui.WelComeActivity;
import com.taltatia.dingdong.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start command (not part of the test suite): the backend stand-in, then the manifest's
 * launcher with MyApplication under Robolectric, printing what each screen on the start path shows.
 * Run: mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() {
        // The server starts first because AppHost points the app's lookup URLs at it through
        // system properties, and the app reads them when its network config loads.
        AppHost.startServer();
        // The reset puts back the seed data and the once-per-process flags, so this run starts
        // like a cold launch on a device that has run the app before.
        Application app = AppHost.newProcess();
        // The launcher intent from the manifest supplies what the welcome screen receives, while
        // the activity class is fixed to WelComeActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = Robolectric.buildActivity(WelComeActivity.class, launch).setup().get();
        print(welcome);
        // The welcome screen shows the privacy dialog during setup(). The cast depends on that
        // dialog being the latest one shown.
        LoginPrivacyDialog privacy = (LoginPrivacyDialog) ShadowDialog.getLatestDialog();
        print("privacy dialog", privacy);
        // Confirming consent is the tap that lets the welcome screen move on to start the next
        // activity.
        click(privacy.binding.tvConfirm);

        Activity guide = next(app);
        // The skip button may be absent from the guide, so a missing view is passed over rather
        // than tapped.
        for (int skip : new int[]{com.brirato.dingdong.main.R.id.tv_skip1}) {
            View button = guide.findViewById(skip);
            if (button != null) click(button);
        }
        Activity login = next(app);
        ((EditText) login.findViewById(com.telvanex.dingdong.login.R.id.et_account)).setText("wanglaoshi");
        ((EditText) login.findViewById(com.telvanex.dingdong.login.R.id.et_password)).setText("Teach@2024");
        print(login);
        click(login.findViewById(com.telvanex.dingdong.login.R.id.vSelector));
        // The main screen only starts once StubServer has answered the login request, and next()
        // waits for that by advancing the main looper.
        click(login.findViewById(com.telvanex.dingdong.login.R.id.btn_login));
        Activity main = next(app);
        // Tabs are found by their label text. find() keeps the last match because a page can show
        // the same words, and the tab bar is drawn after the pages.
        for (String tab : new String[]{"工作台", "通讯录", "我的"}) {
            View label = find(main.getWindow().getDecorView(), tab);
            while (!label.isClickable()) label = (View) label.getParent();
            click(label);
            // Two seconds of looper time let the chosen tab load its page before its text is
            // printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("== tab " + tab);
            text(main.getWindow().getDecorView());
        }
    }

    /** Starts the screen the last one asked for and prints it. */
    private static Activity next(Application app) {
        Intent[] intent = new Intent[1];
        long end = System.currentTimeMillis() + 15000;
        // The wait has a budget of 15 s of real time. Each pass advances the main looper by 50 ms
        // so that posted work and network answers can start the next screen.
        while ((intent[0] = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // On a timeout, the latest toast usually shows why the app stayed on the same screen, such
        // as a refused login.
        if (intent[0] == null) throw new AssertionError("no next screen; last toast: " + AppHost.toast());
        // The recorded intent is only inspected, never launched, so the activity it names is built
        // and set up here.
        Activity activity = Robolectric.buildActivity(classOf(intent[0]), intent[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(activity);
        return activity;
    }

    /** The last view showing this text (the tab bar is drawn after the pages). */
    private static View find(View view, String text) {
        // The search is depth-first, and a later match in child order replaces an earlier one. A
        // tab label drawn after a page label with the same words therefore wins. It returns null
        // when nothing matches.
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = find(((ViewGroup) view).getChildAt(i), text);
                if (child != null) found = child;
            }
        }
        return found;
    }

    /** A tap as a user makes it: the app ignores taps closer than half a second. */
    private static void click(View view) {
        // 600 ms of looper time is more than the app's half-second guard, so two taps in a row
        // made through click() are both accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The intent must name an explicit component, because its class name is loaded
            // directly.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        text(activity.getWindow().getDecorView());
    }

    private static void print(String title, Dialog dialog) {
        System.out.println("== " + title);
        text(dialog.getWindow().getDecorView());
    }

    private static void text(View view) {
        // Hidden and gone subtrees are skipped whole, so pages behind the selected tab print
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text(((ViewGroup) view).getChildAt(i));
        }
    }
}
