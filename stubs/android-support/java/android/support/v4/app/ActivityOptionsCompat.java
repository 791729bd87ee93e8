/*
 * Stand-in for the Android support library (not served; the served SmartRefreshLayout 2.0.5 and ARouter 1.5.2
 * are built against it): the types and members they name, handing on to their AndroidX successors.
 */
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
