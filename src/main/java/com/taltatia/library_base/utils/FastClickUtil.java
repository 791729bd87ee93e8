package com.taltatia.library_base.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click debounce. A click is "fast" (to be ignored) when it comes less than MIN_CLICK_INTERVAL ms
 * after the last click that was let through, counted app-wide by isFastClick() and per view or
 * per key by the other forms.
 */
public class FastClickUtil {

    public static final long MIN_CLICK_INTERVAL = 500L;

    private static final Object ANY_CLICK = new Object();
    private static final Map<Object, Long> lastClicks = new HashMap<>();
    private static final Map<View, Long> lastViewClicks = new WeakHashMap<>();

    public static boolean isFastClick() {
        return isFast(lastClicks, ANY_CLICK);
    }

    public static boolean isFastClick(View view) {
        return isFast(lastViewClicks, view);
    }

    public static boolean isFastClick(String key) {
        return isFast(lastClicks, key);
    }

    private static synchronized <K> boolean isFast(Map<K, Long> lastTimes, K key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastTimes.get(key);
        if (last != null && now - last < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastTimes.put(key, now);
        return false;
    }
}
