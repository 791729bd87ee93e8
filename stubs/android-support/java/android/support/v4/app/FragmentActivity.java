/*
 * Stand-in for the Android support library (not served; the served SmartRefreshLayout 2.0.5 and ARouter 1.5.2
 * are built against it): the types and members they name. The classic refresh header asks whether its screen
 * is a support FragmentActivity (none of the app's screens is; they are AndroidX ones) and, if so, for its
 * fragments.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }
}
