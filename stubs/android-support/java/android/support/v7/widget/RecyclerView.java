/*
 * Stand-in for the Android support library (not served; the served SmartRefreshLayout 2.0.5 and ARouter 1.5.2
 * are built against it): the types and members they name, handing on to their AndroidX successors.
 */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
