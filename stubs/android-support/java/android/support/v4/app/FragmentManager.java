/*
 * Stand-in for the Android support library (not served; the served SmartRefreshLayout 2.0.5 is built against
 * it): the fragment list of a support FragmentActivity (see there).
 */
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final List<Fragment> fragments = new ArrayList<>();

    public List<Fragment> getFragments() {
        return fragments;
    }
}
