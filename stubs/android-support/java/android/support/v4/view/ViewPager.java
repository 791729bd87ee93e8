/*
 * Stand-in for the Android support library (not served; the served SmartRefreshLayout 2.0.5 is built
 * against it): the types and members SmartRefreshLayout names, handing on to their AndroidX successors.
 */
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
