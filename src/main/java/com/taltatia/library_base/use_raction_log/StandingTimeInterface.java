package com.taltatia.library_base.use_raction_log;

import android.content.Context;

/**
 * Page lifecycle points at which StandingTime records how long a page stays open.
 */
public interface StandingTimeInterface {
    void onCreate();

    void onResume();

    void onStop(Context context);

    void onDestroy();
}
