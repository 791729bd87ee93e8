/*
 * Keeps weak references to activities in creation order: a created activity is appended and a
 * destroyed one is removed, and lookups and exit read the list. Weak references mean the list
 * never keeps an activity alive, so cleared references can appear and are skipped or pruned. Each
 * access to the list holds the instance lock.
 */
package com.taltatia.library_base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first, as reported by the activity lifecycle callbacks
 * (BaseApplication registers it).
 */
public class MyActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final MyActivityManager INSTANCE = new MyActivityManager();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    /** The newest open activity of that class, or null. */
    public synchronized Activity getActivity(Class<?> activityClass) {
        // Scanning from the end finds the newest match first. Finishing activities are skipped,
        // and the class must match exactly, so an instance of a subclass does not count.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && activity.getClass() == activityClass && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every open activity. */
    public void AppExit() {
        // Live activities are copied under the lock, then finished outside it, newest first;
        // activities already finishing are left alone.
        List<Activity> open = new ArrayList<>();
        synchronized (this) {
            for (WeakReference<Activity> ref : activities) {
                if (ref.get() != null) open.add(ref.get());
            }
        }
        for (int i = open.size() - 1; i >= 0; i--) {
            if (!open.get(i).isFinishing()) open.get(i).finish();
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity tracked = activities.get(i).get();
            // Each destroy also drops references whose activity has been collected, so dead
            // entries do not pile up.
            if (tracked == null || tracked == activity) {
                activities.remove(i);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
