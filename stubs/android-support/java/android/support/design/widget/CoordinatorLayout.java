/*
 * Stand-in for the Android support library (not served; the served SmartRefreshLayout 2.0.5 is built
 * against it): the types and members SmartRefreshLayout names, handing on to their AndroidX successors.
 */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
