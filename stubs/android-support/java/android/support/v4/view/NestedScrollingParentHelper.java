/*
 * Stand-in for the Android support library (not served; the served SmartRefreshLayout 2.0.5 and ARouter 1.5.2
 * are built against it): the types and members they name, handing on to their AndroidX successors.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
